/*
 * Stand-in for RetrofitUrlManager, which no registry serves: a request whose "Domain-Name" header
 * names a registered domain goes to that domain's scheme, host and port, with the domain's path put
 * before the request's path; the header itself is not sent.
 */
package me.jessyan.retrofiturlmanager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> mDomainNameHub = new HashMap<>();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putDomain(String domainName, String domainUrl) {
        mDomainNameHub.put(domainName, HttpUrl.get(domainUrl));
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    private synchronized Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder newRequest = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = mDomainNameHub.get(domainName.trim());
        if (domain == null) {
            return newRequest.build();
        }
        HttpUrl url = request.url();
        HttpUrl.Builder newUrl = url.newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port());
        for (int i = 0; i < url.pathSize(); i++) {
            newUrl.removePathSegment(0);
        }
        for (String segment : domain.encodedPathSegments()) {
            if (!segment.isEmpty()) {
                newUrl.addEncodedPathSegment(segment);
            }
        }
        for (String segment : url.encodedPathSegments()) {
            newUrl.addEncodedPathSegment(segment);
        }
        return newRequest.url(newUrl.build()).build();
    }
}

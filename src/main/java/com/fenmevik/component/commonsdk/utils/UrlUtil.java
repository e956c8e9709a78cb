/*
 * Sets a query parameter on a URL string: it appends the parameter when absent and rewrites its
 * value in place when present. Every '#' is first swapped for a marker text so that parsing sees
 * no fragment. The marker is turned back into '#' in the result, so an appended parameter lands at
 * the end of the whole string, after any former fragment text.
 */
package com.fenmevik.component.commonsdk.utils;

import android.net.Uri;

import java.util.regex.Matcher;

public class UrlUtil {

    /**
     * Placeholder that stands in for '#' while the URL is parsed and edited.
     */
    private static final String replaceText = "reterfgdgsfsdfwethhcjfy";

    public static String setQueryParam(String url,String paramName,String value){

        if (url.contains("#")){
            url = url.replaceAll("#",replaceText);
        }
        Uri uri = Uri.parse(url);
        String queryParameter = uri.getQueryParameter(paramName);
        // A null result means the name is absent, so the parameter is appended; a name present
        // with an empty value takes the else branch and is rewritten.
        if (queryParameter == null) {
            Uri.Builder builder = uri.buildUpon();
            builder.appendQueryParameter(paramName, value);
            String newUrl = builder.toString();
            return newUrl.replaceAll(replaceText,"#");
        }else {
            // Regex anchored after '?' or '&' rewrites "paramName=" up to the next '&' or fragment.
            // For example, "a?id=5&x=1" with id=7 gives "a?id=7&x=1".
            if (url.contains(paramName)){
                // quoteReplacement keeps any '$' or '\' in the encoded value from being read as
                // group references by replaceAll.
                String temp = Matcher.quoteReplacement(paramName + "=" + Uri.encode(value));
                String regext = "(?<=[?&])(" + paramName + "=[^&]*?)(?=&|" + replaceText + "|$)";
                url = url.replaceAll(regext, temp);
                return url.replaceAll(replaceText,"#");
            }else {
                Uri.Builder builder = uri.buildUpon();
                builder.appendQueryParameter(paramName, value);
                url = builder.toString();
                return url.replaceAll(replaceText,"#");
            }
        }
    }

}

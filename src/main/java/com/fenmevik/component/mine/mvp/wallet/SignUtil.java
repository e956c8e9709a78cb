/*
 * Builds signed parameter maps for wallet requests. createLinkString turns a map into a key-sorted
 * key=value string, and md5 hashes that string to lowercase hex. putWalletParams adds the user id,
 * a fixed source id and a millisecond timestamp, then signs every entry present in the map at that
 * point.
 */
package com.fenmevik.component.mine.mvp.wallet;

import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SignUtil {

    public static String createLinkString(Map<String,String> params ,final String separator ,boolean encode,boolean quotes){
        List<String> keys = new ArrayList<>(params.keySet());
        // Keys are sorted in String natural order, which is case-sensitive with uppercase first,
        // so the output does not depend on map iteration order. For example, {b=2, a=1} with "&"
        // gives a=1&b=2, or a="1"&b="2" with quotes on.
        Collections.sort(keys);

        StringBuilder prestr = new StringBuilder();
        for(int i = 0 ;i < keys.size() ; i++){
            String key=keys.get(i);
            String value=params.get(key);
            // Only the last key gets no trailing separator.
            if(i == keys.size() -1){
                if(quotes){
                    prestr.append(key).append("=");
                    prestr.append('\"').append(encode?urlEncode(value): value).append('\"');
                }else{
                    prestr.append(key).append("=").append(encode ? urlEncode(value):value);
                }
            }else{
                if(quotes){
                    prestr.append(key).append("=");
                    prestr.append('\"').append(encode?urlEncode(value): value).append('\"').append(separator);
                }else{
                    prestr.append(key).append("=").append(encode ? urlEncode(value):value).append(separator);
                }
            }
        }
        return prestr.toString();
    }

    public static String urlEncode(String str){
        try {
            // URLEncoder writes a space as "+", and the replace turns it into "%20", so "a b"
            // becomes a%20b. A literal '+' has already become %2B and is untouched.
            return URLEncoder.encode(str,"UTF-8").replace("+","%20");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    public static String md5(String Data)
    {
        try {
            MessageDigest digesta = MessageDigest.getInstance("MD5");
            digesta.update(Data.getBytes("UTF-8"));
            byte[] bytes=digesta.digest();
            StringBuffer buffer=new StringBuffer();
            for (int i=0;i<bytes.length;i++){
                // toHexString drops a leading zero, so byte 0x0a gives "a", which is padded here
                // to "0a"; the digest therefore always yields 32 hex characters.
                if(Integer.toHexString(0xFF & bytes[i]).length()==1){
                    buffer.append("0").append(Integer.toHexString(0xFF & bytes[i]));
                }else{
                    buffer.append(Integer.toHexString(0xFF & bytes[i]));
                }
            }
            return buffer.toString();
        } catch (Exception e) {
            // Any failure returns an empty string instead of throwing.
            return "";
        }
    }

    public static Map<String,String> putWalletParams( Map<String, String> map){
        String userId = UserConfigUtil.getUserId();
        long ts = System.currentTimeMillis();
        // The caller's map is changed in place and returned, so its own entries are included in
        // the signature.
        map.put("userId", userId);
        map.put("sourceId", String.valueOf(28)+"");
        map.put("ts", ts+"");
        // The sign is computed over the unencoded, unquoted "&"-joined string after the three
        // entries are added and before "sign" itself is put into the map.
        map.put("sign", SignUtil.md5(SignUtil.createLinkString(map, "&", false, false)));
        return map;
    }
}

/*
 * Sends one signed form POST to an express-payment endpoint and checks the signature on its JSON
 * reply. The request fields are sorted by name and joined as name=value pairs separated by "&".
 * That text is RSA-signed with a private key and sent as an extra sign field. The reply is handled
 * in reverse: its keys are sorted, the sign entry is taken out, and the rest is rebuilt into a
 * string that is verified against a public key. The host and both keys come from system
 * properties, with built-in defaults.
 */
package com.sj.pay.expressPayment;

import com.alibaba.fastjson.JSON;
import com.sdo.common.lang.StringUtil;
import com.sj.pay.sign.SNKRSA;
import com.sj.pay.utils.StringUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;
import org.apache.commons.io.IOUtils;

public class SendSmsDemo
{

    public static void main(String[] args)
        throws Exception
    {

        // 发送http请求
        sendSmsDemo();
    }

    public static void sendSmsDemo()
        throws Exception
    {

        // http client
        HttpClient client = new HttpClient();
        HttpConnectionManagerParams params = client.getHttpConnectionManager().getParams();
        // Form parameters are encoded as UTF-8, the same charset later passed to the sign and
        // verify calls.
        params.setParameter("http.protocol.content-charset", "utf-8");

        // post method
        PostMethod postMethod =
            new PostMethod(System.getProperty("pay.host", "http://mastest.sdo.com") + "/api-acquire-channel/services/rest/expressPayment/245888-20150120100249");

        // The merchant and order numbers set here repeat the values already in the request path.
        postMethod.addParameter(StringUtils.createNameValuePair("merchantNo", "245888"));
        postMethod.addParameter(StringUtils.createNameValuePair("merchantOrderNo", "20150120100249"));
        postMethod.addParameter(StringUtils.createNameValuePair("cardPwdEncryptData", "test"));
        postMethod.addParameter(StringUtils.createNameValuePair("cardPwdEncryptKey", "test"));
        postMethod.addParameter(StringUtils.createNameValuePair("clientIp", "127.0.0.1"));

        NameValuePair[] pairList = postMethod.getParameters();
        // Sorting by name with case-sensitive String.compareTo gives the order cardPwdEncryptData,
        // cardPwdEncryptKey, clientIp, merchantNo, merchantOrderNo, which fixes the order of the
        // signed text.
        Arrays.sort(pairList, new Comparator<NameValuePair>()
        {
            public int compare(NameValuePair o1, NameValuePair o2)
            {
                return o1.getName().compareTo(o2.getName());
            }
        });

        StringBuilder builder = new StringBuilder();
        int len = 0;
        for (NameValuePair item : pairList)
        {
            len++;
            // Pairs with a blank name or blank value are left out of the signed text entirely.
            if (item != null && StringUtils.isNotBlank(item.getValue()) && StringUtils.isNotBlank(item.getName()))
            {
                builder.append(item.getName()).append("=").append(item.getValue());
                if (len < pairList.length)
                {
                    builder.append("&");
                }
            }
        }

        System.out.println("http request:[" + builder + "]");
        // 签名
        String privateKey = System.getProperty("pay.snkPrivateKey", "YOUR_PRIVATE_KEY");
        // The sign field is added only after the text is built, so the signature never covers
        // itself.
        postMethod.addParameter(new NameValuePair("sign", SNKRSA.sign(builder.toString(), privateKey, "utf-8")));
        System.out.println("sign:" + SNKRSA.sign(builder.toString(), privateKey, "utf-8"));

        // 发送HTTP请求
        int httpCode = client.executeMethod(postMethod);
        // The body is read before the status check, so it is printed for error responses as well.
        InputStream in = postMethod.getResponseBodyAsStream();
        String content = IOUtils.toString(in, "utf-8");

        System.out.println("http response:[" + content + "]");

        // Only a 200 response is parsed and verified; any other status just prints an error
        // message.
        if (httpCode == HttpStatus.SC_OK)
        {
            // The reply must be a JSON object; its top-level keys become the map keys.
            Map<String, String> result = JSON.parseObject(content, Map.class);

            // 验签
            String returnSign = "";
            // Keys are sorted lexicographically, the same way as the request fields, so the
            // verified text is built in a fixed order.
            List<String> list = new ArrayList<String>(result.keySet());
            Collections.sort(list, new Comparator<Object>()
            {
                public int compare(Object o1, Object o2)
                {
                    return o1.toString().compareTo(o2.toString());
                }
            });

            builder = new StringBuilder();
            for (String key : list)
            {
                // The sign key, matched ignoring case, is held back from the rebuilt text; if the
                // reply has no such key, returnSign stays empty and is passed to verify as it is.
                if(key != null && StringUtil.equalsIgnoreCase(key, "sign"))
                {
                    returnSign = result.get(key);

                }
                else if (key != null && StringUtils.isNotBlank(key) && StringUtils.isNotBlank(String.valueOf(result.get(key))))
                {
                    // Values are turned into text with String.valueOf, so a null value becomes
                    // "null" and is still included.
                    // Each field after the first is joined with "&", wherever the sign field sorts.
                    if (builder.length() > 0)
                    {
                        builder.append("&");
                    }
                    builder.append(key).append("=").append(String.valueOf(result.get(key)));
                }
            }

            System.out.println("http response:[" + builder + "]");
            // 验签
            String publicKey = System.getProperty("pay.snkPublicKey", "ACQAAASAAACUAAAABgIAAAAkAABSU0ExAAQAAAEAAQCvPKuUnRKvI8ed92Q/xoqhfFtCEDzd8wQt0M775b6egKsgRGOKEqzYI3LhNQKLnhVxOQ/0Y2V85ez2eUp1fP5WMMj8oWdqGBJDbXEQUK0jKvdDBRlWv0RB/XMSvbBBSHDZTrPckvjWn8OU6C+5uHVFSoxSNFEXfNw4JHZ93wXQpw==");
            // Verification uses the rebuilt text, the returned signature and the public key from
            // pay.snkPublicKey or the built-in default.
            boolean signResult = SNKRSA.verify(builder.toString(), returnSign, publicKey, "utf-8");
            if (signResult)
            {
                System.out.println("验签成功");
            }
            else
            {
                System.out.println("验签失败");
            }

        }
        else
        {
            System.out.print("请求错误");
        }

    }
}

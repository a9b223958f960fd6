/*
 * Sends one signed form POST to a chosen environment and checks the signature on its reply. send
 * picks a base address from targetType, form-encodes the parameters, signs that exact body with
 * MD5, RSA or SNKRSA and sends the type and signature in the signType and signMsg headers. It then
 * verifies the reply's signMsg with a public key picked by environment and reply sign type,
 * returning responseBody, httpCode and signResult. System properties can override the environment
 * and keys; a missing or failed reply signature throws IOException.
 */
package com.sj.pay.express;

import com.sdo.common.lang.StringUtil;
import com.sj.pay.sign.MD5;
import com.sj.pay.sign.RSA;
import com.sj.pay.sign.SNKRSA;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.RequestEntity;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;

/**
 * 接口请求基础类
 */
public class BaseExpressService {
    /**
     * targetUrl is appended to the base address, so it should start with a slash. The HTTP status
     * is recorded but not checked: a non-200 reply still goes through signature checking, and only
     * a verified reply is returned.
     */
    public static HashMap<String, String> send(String targetType, String targetUrl, NameValuePair[] nameValuePairs, String signType) throws IOException {
        // pay.targetType, when set, chooses the environment for every caller.
        targetType = System.getProperty("pay.targetType", targetType);
        HashMap<String, String> returnMap = new HashMap<String, String>();
        String targetUri = "";// 请求地址
        String privateKey = null;// 签名私钥
        String signMsg = null;// 签名
        // 创建一个 HttpClient 实例
        HttpClient client = new HttpClient();

        // Sets UTF-8 as the content charset so parameter values are encoded as UTF-8, matching the
        // charset named in the Content-Type header set below.
        HttpConnectionManagerParams httpParams = client.getHttpConnectionManager().getParams();
        httpParams.setParameter("http.protocol.content-charset", "utf-8");

        PostMethod postMethod = null;
        // 根据配置目标环境，选择请求地址
        if ("local".equals(targetType)) {
            targetUri = "http://localhost:8088" + targetUrl;
            postMethod = new PostMethod(targetUri);
        } else if ("mas".equals(targetType)) {
            targetUri = "http://10.132.97.14:8081" + targetUrl;
            postMethod = new PostMethod(targetUri);
        } else if ("pre".equals(targetType)) {
            targetUri = "http://premgw.shengpay.com/mas" + targetUrl;
            postMethod = new PostMethod(targetUri);
        } else if ("prod".equals(targetType)) {
            targetUri = "https://mgw.shengpay.com/mas" + targetUrl;
            postMethod = new PostMethod(targetUri);
        } else {
            targetUri = "https://mastest.sdo.com" + targetUrl;
            postMethod = new PostMethod(targetUri);
        }

        System.out.println("Request targetUri : " + targetUri);
        // 设置请求头 Header
        postMethod.setRequestHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");

        // 设置请求参数
        postMethod.addParameters(nameValuePairs);

        // 计算请求签名
        RequestEntity requestEntity = postMethod.getRequestEntity();
        // The entity is written to memory to get the exact body that will be sent, so the
        // signature covers precisely it; all parameters must be added before this point. Form
        // encoding turns non-ASCII into percent escapes, so toString's default charset leaves the
        // text unchanged.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        requestEntity.writeRequest(baos);
        String requestBody = baos.toString();
        System.out.println("Request Body : " + requestBody);
        // Exact, case-sensitive match: "rsa", an unknown name or null falls through to MD5 with a
        // fixed key, while the SNKRSA and RSA private keys come from system properties with
        // defaults in code.
        if ("SNKRSA".equals(signType)) {
            privateKey = System.getProperty("pay.snkPrivateKey", "YOUR_SNKRSA_PRIVATE_KEY");
            signMsg = SNKRSA.sign(requestBody, privateKey, "utf-8");
            postMethod.addRequestHeader("signType", "SNKRSA");
            System.out.println("Request signType : SNKRSA");
            postMethod.addRequestHeader("signMsg", signMsg);
        } else if ("RSA".equals(signType)) {
            privateKey = System.getProperty("pay.rsaPrivateKey", "YOUR_RSA_PRIVATE_KEY");
            signMsg = RSA.sign(requestBody, privateKey, "utf-8");
            postMethod.addRequestHeader("signType", "RSA");
            System.out.println("Request signType : RSA");
            postMethod.addRequestHeader("signMsg", signMsg);
        } else {
            privateKey = "abcdefg";
            signMsg = MD5.sign(requestBody, privateKey, "utf-8");
            postMethod.addRequestHeader("signType", "MD5");
            System.out.println("Request signType : MD5");
            postMethod.addRequestHeader("signMsg", signMsg);
        }
        System.out.println("Request signMsg : " + signMsg);

        // 执行服务请求
        int httpCode = client.executeMethod(postMethod);
        // 获取返回内容
        String responseBody = postMethod.getResponseBodyAsString();
        // The body is stored before verification, but the map reaches the caller only if the
        // signature checks out.
        returnMap.put("responseBody", responseBody);
        returnMap.put("httpCode", String.valueOf(httpCode));
        System.out.println("Response htt code : " + httpCode);
        System.out.println("Response Body : " + responseBody);

        // 验证签名
        // 用于验证签名所使用的公钥
        String publicKey = "";
        // Only signMsg decides whether a reply signature exists; it is checked against the body
        // text exactly as read above.
        Header signMsgHeader = postMethod.getResponseHeader("signMsg");
        Header signTypeHeader = postMethod.getResponseHeader("signType");
        if (signMsgHeader != null) {
            String responseSign = signMsgHeader.getValue();
            String responseSignType = signTypeHeader.getValue();
            System.out.println("Response signType : " + responseSignType);
            System.out.println("Response signMsg : " + responseSign);
            // Stays false when the reply names a sign type no branch handles, which leads to the
            // failure exception below.
            boolean signResult = false;
            // Matched as the address above: pre and prod use the pre/prod key, and every other
            // targetType, null included, shares the key set of the test host.
            if (!"pre".equals(targetType) && !"prod".equals(targetType)) {
                // Reply sign types are matched ignoring case, unlike the request's signType; both
                // public keys here can be replaced by system properties.
                if (StringUtil.equalsIgnoreCase("RSA", responseSignType)) {
                    publicKey = System.getProperty("pay.rsaPublicKey", "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnyHboN3r1OJP8PSBwXXpP0bbKQ60VWiJ1FzBEJ7Ek2kJXvQdTpgwgupcj2ihMW8/DCJjh7Pe/Nay6qtR9bAV1A/Wc5/WktpQvwxMeLLR5Se0a2KiShTT8kNgXg/dr7SHdnjTOHnSjpBgRUXytkcqMJstivARAWJtmzWp+sNJmj0NCjstgn48nhPrd+0yKQ+LaKpLiexpBOqmc9OYM66HnUFcczO4+NyVInTUUZ2vgbD389/H+FU03jOyAxgEqezATQrgltnoxMf3feyQF1Baq1x31oGk5skRP/WOLVmdaPsyAIU+PpyJcCO6cZzPYvzclNQq2x4W1B9FdbRz9p52WwIDAQAB");
                    signResult = RSA.verify(responseBody, responseSign, publicKey, "utf-8");
                } else if (StringUtil.equalsIgnoreCase("SNKRSA", responseSignType)) {
                    publicKey = System.getProperty("pay.snkPublicKey", "ACQAAASAAACUAAAABgIAAAAkAABSU0ExAAQAAAEAAQCvPKuUnRKvI8ed92Q/xoqhfFtCEDzd8wQt0M775b6egKsgRGOKEqzYI3LhNQKLnhVxOQ/0Y2V85ez2eUp1fP5WMMj8oWdqGBJDbXEQUK0jKvdDBRlWv0RB/XMSvbBBSHDZTrPckvjWn8OU6C+5uHVFSoxSNFEXfNw4JHZ93wXQpw==");
                    signResult = SNKRSA.verify(responseBody, responseSign, publicKey, "utf-8");
                } else {
                    System.out.println("unknow signType" + responseSign);
                }
            } else {
                // 预生产及生产环境下 RSA 与 SNKRSA 均使用同一 RSA 公钥验签
                if (StringUtil.equalsIgnoreCase("RSA", responseSignType)
                        || StringUtil.equalsIgnoreCase("SNKRSA", responseSignType)) {
                    // In pre and prod this key is fixed in code, with no system property to
                    // override it.
                    publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC69veKW1X9GETEFr49gu9PN8w7H6alWec8wmF8SoP3tqQLAflZp8g83UZPX2UWhClnm53P5ZwesaeSTHkXkSI0iSjwd27N07bc8puNgB5BAGhJ80KYqTv3Zovl04C8AepVmxy9iFniJutJSYYtsRcnHYyUNoJai4VXhJsp5ZRMqwIDAQAB";
                    signResult = RSA.verify(responseBody, responseSign, publicKey, "utf-8");
                } else {
                    System.out.println("unknow signType" + responseSign);
                }
            }
            // Only a successful check is put in the map, so signResult is "true" whenever send
            // returns.
            if (signResult) {
                System.out.println("验签成功");
                returnMap.put("signResult", String.valueOf(signResult));
            } else {
                System.out.println("验签失败");
                throw new IOException("验签失败");
            }
        } else {
            System.out.println("无签名信息，验证签名失败");
            throw new IOException("无签名信息，验证签名失败");
        }
        return returnMap;
    }
}

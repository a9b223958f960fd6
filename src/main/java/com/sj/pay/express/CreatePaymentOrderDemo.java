/*
 * Creates one payment order in a configured environment and returns its session token. Settings
 * for each environment sit in a static map keyed by prefix; action builds the form parameters,
 * looks up the three settings for targetType, calls BaseExpressService.send and reads sessionToken
 * from the JSON reply.
 */
package com.sj.pay.express;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import org.apache.commons.httpclient.NameValuePair;

/**
 * 创建支付订单
 */
public class CreatePaymentOrderDemo extends BaseExpressService {
    /**
     * Keys are a prefix plus TargetType, TargetUrl or SignType: with targetType "test", the
     * lookups give "test", the createPaymentOrder path and "RSA". Static initializers run in text
     * order, so signType is already set when the block copies it; changing it later leaves the map
     * as it is.
     */
    private static HashMap<String, String> serviceParams = new HashMap<String, String>();
    // 配置目标环境，默认为test
    private static String targetType = "test";
    // 配置请求签名算法：MD5 RSA SNKRSA。默认为RSA
    private static String signType = "RSA";

    static {
        // 测试目标环境
        serviceParams.put("testTargetType", "test");
        serviceParams.put("testTargetUrl", "/api-acquire-channel/services/express/createPaymentOrder");
        serviceParams.put("testSignType", signType);
        // 本地目标环境
        serviceParams.put("localTargetType", "local");
        serviceParams.put("localTargetUrl", "/api-acquire-channel/services/express/createPaymentOrder");
        serviceParams.put("localSignType", signType);
        // MAS 目标环境
        serviceParams.put("masTargetType", "mas");
        // Only the mas entry uses a different path; the other four share one path.
        serviceParams.put("masTargetUrl", "/service-tx/services/express/createPaymentOrder");
        serviceParams.put("masSignType", signType);
        // 预生产目标环境
        serviceParams.put("preTargetType", "pre");
        serviceParams.put("preTargetUrl", "/api-acquire-channel/services/express/createPaymentOrder");
        serviceParams.put("preSignType", signType);
        // 生产目标环境
        serviceParams.put("prodTargetType", "prod");
        serviceParams.put("prodTargetUrl", "/api-acquire-channel/services/express/createPaymentOrder");
        serviceParams.put("prodSignType", signType);
    }

    public static void main(String[] args) throws Exception {
        action();
    }

    /**
     * Each call sends a fresh random UUID as merchantOrderNo, so repeated calls do not reuse an
     * order number; requestTime uses the JVM default time zone.
     */
    public static HashMap<String, String> action() throws Exception {
        HashMap<String, String> returnMap = new HashMap<String, String>();
        // 设置请求参数
        NameValuePair[] nameValuePairs = new NameValuePair[] { // 商户号
                new NameValuePair("merchantNo", "YOUR_MERCHANT_NO"), // 请求字符集
                new NameValuePair("charset", "UTF-8"), // 请求时间
                new NameValuePair("requestTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())),

                // 商户订单号
                new NameValuePair("merchantOrderNo", UUID.randomUUID().toString()),
                // 订单名称
                new NameValuePair("productName", "apple"), // 币种
                new NameValuePair("currency", "CNY"), // 订单金额
                new NameValuePair("amount", "0.12"), // 商户异步订单通知地址
                new NameValuePair("notifyUrl",
                        "https://mastest.sdo.com/web-acquire-channel/merchantCallBack.htm") };
        // If pay.targetType is set, send changes the host, but the path still comes from the entry
        // chosen here.
        HashMap<String, String> responseMap = BaseExpressService
                .send(serviceParams.get(targetType + "TargetType"),
                        serviceParams.get(targetType + "TargetUrl"), nameValuePairs,
                        serviceParams.get(targetType + "SignType"));
        // 返回结果是json，可用json解析类进行解析
        JSONObject jsonObject = JSONObject.parseObject(responseMap.get("responseBody"));
        System.out.println(jsonObject.get("sessionToken"));
        // Gives null when the reply has no sessionToken, and a non-string value fails the cast;
        // httpCode and signResult are not copied into the result.
        returnMap.put("sessionToken", (String) jsonObject.get("sessionToken"));
        return returnMap;
    }
}

/*
 * Builds the form parameters for the quick-pay calls and hands them to BaseExpressService.send
 * with a fixed target type and the RSA sign type. It then turns the returned map into a
 * PayResponse. Each public call creates its own PayResponse and lets the private send fill in
 * status, signature result and return fields. Extra body fields, such as instList, are read from
 * the JSON that send returns. The only shared state is the singleton and its Random, used for
 * request numbers.
 */
package com.sj.pay.client;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sj.pay.client.domain.Inst;
import com.sj.pay.client.domain.PrecheckSign;
import com.sj.pay.express.BaseExpressService;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

import org.apache.commons.httpclient.NameValuePair;

/**
 * 快捷接口客户端：组装请求参数，经 BaseExpressService.send 签名、发送并验签
 */
public class SjPayClient {
    /**
     * Eagerly created singleton; every caller of getRequestNo draws from this one Random.
     */
    private static final SjPayClient INSTANCE = new SjPayClient();

    // 目标环境与签名算法，同 express 包下的 Demo
    private static final String TARGET_TYPE = "test";

    private static final String SIGN_TYPE = "RSA";

    private final Random random = new Random();

    public static SjPayClient getInstance() {
        return INSTANCE;
    }

    /**
     * 30 位请求号：时间（毫秒，0 表示当前时间）yyyyMMddHHmmssSSS，其后补随机数字
     */
    public String getRequestNo(long time) {
        // A time of 0 selects the current clock; any other value is read as epoch milliseconds and
        // formatted in the JVM's default time zone.
        StringBuilder requestNo = new StringBuilder(new SimpleDateFormat("yyyyMMddHHmmssSSS")
                .format(new Date(time == 0L ? System.currentTimeMillis() : time)));
        // The pattern yields 17 characters, so the loop appends 13 random digits 0 to 9 to reach
        // 30.
        while (requestNo.length() < 30) {
            requestNo.append(random.nextInt(10));
        }
        return requestNo.toString();
    }

    /**
     * 获取直连银行列表
     */
    public PayResponse<Inst> getInstList(String merchantNo, String bankCardType, String bankCode) throws IOException {
        // requestTime is built from the local clock at the moment of the call, with second
        // precision, so two calls in one second share it.
        NameValuePair[] nameValuePairs = {
                new NameValuePair("merchantNo", merchantNo),
                new NameValuePair("charset", "UTF-8"),
                new NameValuePair("requestTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())),

                new NameValuePair("bankCardType", bankCardType),
                new NameValuePair("bankCode", bankCode) };
        PayResponse<Inst> response = new PayResponse<Inst>();
        // getJSONArray returns null when the body has no instList, and the next step keeps that as
        // a null list rather than an empty one.
        JSONArray instList = send("/api-acquire-channel/services/express/getInstList", nameValuePairs, response)
                .getJSONArray("instList");
        response.setList(instList == null ? null : instList.toJavaList(Inst.class));
        return response;
    }

    /**
     * 快捷签约前置
     */
    public PayResponse<String> precheckForSign(PrecheckSign request) throws IOException {
        NameValuePair[] nameValuePairs = {
                new NameValuePair("merchantNo", request.getMerchantNo()),
                new NameValuePair("charset", "UTF-8"),
                new NameValuePair("requestTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())),

                new NameValuePair("requestNo", request.getRequestNo()),
                new NameValuePair("outMemberId", request.getOutMemberId()),
                new NameValuePair("bankCode", request.getBankCode()),
                new NameValuePair("bankCardType", request.getBankCardType()),
                new NameValuePair("bankCardNo", request.getBankCardNo()),
                new NameValuePair("realName", request.getRealName()),
                new NameValuePair("idNo", request.getIdNo()),
                new NameValuePair("idType", request.getIdType()),
                new NameValuePair("mobileNo", request.getMobileNo()),
                new NameValuePair("userIp", request.getUserIp()) };
        PayResponse<String> response = new PayResponse<String>();
        // Only the common fields are filled; the rest of the body is dropped, so the response list
        // stays null.
        send("/api-acquire-channel/services/express/precheckForSign", nameValuePairs, response);
        return response;
    }

    /**
     * Sends through BaseExpressService.send, fills the response and returns the reply's JSON body.
     */
    private JSONObject send(String targetUrl, NameValuePair[] nameValuePairs, PayResponse<?> response) throws IOException {
        HashMap<String, String> returnMap = BaseExpressService.send(TARGET_TYPE, targetUrl, nameValuePairs, SIGN_TYPE);
        JSONObject body = JSONObject.parseObject(returnMap.get("responseBody"));
        response.setHttpCode(Integer.parseInt(returnMap.get("httpCode")));
        // parseBoolean yields false for anything but "true" in any letter case, null included, so
        // a missing signResult reads as a failed check.
        response.setSignResult(Boolean.parseBoolean(returnMap.get("signResult")));
        response.setReturnCode(body.getString("returnCode"));
        response.setReturnMsg(body.getString("returnMsg"));
        return body;
    }
}

/*
 * Runs the last step of a quick-payment flow. It first calls PaymentPrecheckDemo.action, which
 * itself starts with CreatePaymentOrderDemo.action, and then confirms the payment using the
 * sessionToken carried back through that chain and a fixed SMS code. One call therefore sends the
 * whole sequence of requests in order. The map returned by send is copied into the result, and
 * main parses its responseBody as JSON to print returnCode, returnMsg and the payment status.
 */
package com.sj.pay.express;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import org.apache.commons.httpclient.NameValuePair;

/**
 * 支付确认
 */
public class PaymentConfirmDemo extends BaseExpressService {

	private static HashMap<String, String> serviceParams = new HashMap<String, String>();
	private static String targetType = "test";	//test, local, mas, pre, prod
	private static String signType = "RSA";
	
	static{
		serviceParams.put("testTargetType", "test");
		serviceParams.put("testTargetUrl", "/api-acquire-channel/services/express/payment");
		serviceParams.put("testSignType", signType);
		
		serviceParams.put("localTargetType", "local");
		serviceParams.put("localTargetUrl", "/api-acquire-channel/services/express/payment");
		serviceParams.put("localSignType", signType);
		
		serviceParams.put("masTargetType", "mas");
		serviceParams.put("masTargetUrl", "/service-tx/services/express/payment");
		serviceParams.put("masSignType", signType);
		
		serviceParams.put("preTargetType", "pre");
		serviceParams.put("preTargetUrl", "/api-acquire-channel/services/express/payment");
		serviceParams.put("preSignType", signType);
		
		serviceParams.put("prodTargetType", "prod");
		serviceParams.put("prodTargetUrl", "/api-acquire-channel/services/express/payment");
		serviceParams.put("prodSignType", signType);
	}
	
	public static void main(String[] args) throws Exception {
		// Depends on the map from send holding a responseBody key whose value is a JSON object
		// text.
		JSONObject reply = JSONObject.parseObject(action().get("responseBody"));
		System.out.println(reply.getString("returnCode") + "-" + reply.getString("returnMsg") + "，支付状态：" + reply.getString("paymentStatus"));
	}
	
	public static HashMap<String, String> action() throws Exception{
		// Must finish before the parameters are built, since the sessionToken it returns goes into
		// the confirm request.
		HashMap<String, String> preActionResult = PaymentPrecheckDemo.action();
		HashMap<String, String> returnMap = new HashMap<String, String>();
		
		// outMemberId is the first 30 of the 36 characters of a random UUID; for example,
		// 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567-e89b-12d3-a456-426614. It is drawn
		// again here, so it is a different value from the one the precheck step sent.
		NameValuePair[] nameValuePairs = {
				new NameValuePair("merchantNo", "YOUR_MERCHANT_NO"), 	
				new NameValuePair("charset", "UTF-8"),			
				new NameValuePair("requestTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())),
				
				new NameValuePair("sessionToken", preActionResult.get("sessionToken")),//支付前置接口返回的sessionToken
				new NameValuePair("validateCode", "123456"),	//动态验证码
				new NameValuePair("outMemberId", UUID.randomUUID().toString().substring(0, 30)),	//上送外部会员号
				
				new NameValuePair("isSign", "true"),
				new NameValuePair("userIp", "127.0.0.1"),
				new NameValuePair("riskExtItems", "{}")
				};
		// putAll copies every entry of send's result, so the caller gets whatever keys send put
		// into its map.
		returnMap.putAll(send(serviceParams.get(targetType+"TargetType"), serviceParams.get(targetType+"TargetUrl"), nameValuePairs, serviceParams.get(targetType+"SignType")));
		return returnMap;
	}

}

/*
 * Sends a payment precheck request. It first runs the create-order demo to get a session token,
 * then builds a signed form around that token with merchant, card holder, device and risk fields,
 * and posts it to the path that targetType selects. Endpoint settings live in a per-class static
 * map keyed by environment name plus a suffix, filled when the class loads. Returns a map holding
 * only the session token so a later step can reuse it.
 */
package com.sj.pay.express.mgw;

import com.sj.pay.express.BaseExpressService;
import com.sj.pay.express.CreatePaymentOrderDemo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import org.apache.commons.httpclient.NameValuePair;

/**
 * 支付预下单接口
 * 
 */
public class PaymentPrecheckDemo extends BaseExpressService {

	/**
	 * Keys are the environment name plus "TargetType", "TargetUrl" or "SignType"; with targetType
	 * "prod" the lookups read "prodTargetType", "prodTargetUrl" and "prodSignType".
	 */
	private static HashMap<String, String> serviceParams = new HashMap<String, String>();

	private static String targetType = "prod"; // 正式环境

	/**
	 * Must stay above the static block: the block reads it by simple name, which Java allows only
	 * after the declaration, and static initializers run in source order.
	 */
	private static String signType = "RSA";

	static {
		serviceParams.put("testTargetType", "test");
		serviceParams.put("testTargetUrl", "/api-acquire-channel/services/express/precheckForPayment");
		serviceParams.put("testSignType", signType);

		serviceParams.put("localTargetType", "local");
		serviceParams.put("localTargetUrl", "/api-acquire-channel/services/express/precheckForPayment");
		serviceParams.put("localSignType", signType);

		serviceParams.put("masTargetType", "mas");
		serviceParams.put("masTargetUrl", "/service-tx/services/express/precheckForPayment");
		serviceParams.put("masSignType", signType);

		serviceParams.put("preTargetType", "pre");
		serviceParams.put("preTargetUrl", "/api-acquire-channel/services/express/precheckForPayment");
		serviceParams.put("preSignType", signType);

		serviceParams.put("prodTargetType", "prod");
		serviceParams.put("prodTargetUrl", "/api-acquire-channel/services/express/precheckForPayment");
		serviceParams.put("prodSignType", signType);
	}

	public static void main(String[] args) throws Exception {
		action();
	}
	
	public static HashMap<String, String> action() throws Exception{
		
		// Runs the order-creation step first; if its map has no "sessionToken" key, get returns
		// null and that null flows into both the returned map and the request.
		HashMap<String, String> preActionResult = CreatePaymentOrderDemo.action();
		
		HashMap<String, String> returnMap = new HashMap<String, String>();
		returnMap.put("sessionToken", preActionResult.get("sessionToken"));
		
		NameValuePair[] nameValuePairs = {
			new NameValuePair("merchantNo", "YOUR_MERCHANT_NO"), // 商户编号
			new NameValuePair("charset", "UTF-8"), // 字符集
			new NameValuePair("requestTime", new SimpleDateFormat(
					"yyyyMMddHHmmss").format(new Date())), // 请求时间
			new NameValuePair("sessionToken", preActionResult.get("sessionToken")), // 获取初始化交易号

			new NameValuePair("agreementNo", ""), // 协议号
			new NameValuePair("isResendValidateCode", "false"), // 是否重新发送验证码
			
			new NameValuePair("outMemberId", UUID.randomUUID().toString().substring(0, 30)), // 用户商户会员号

			new NameValuePair("bankCode", "CMBC"), // 银行简码
			new NameValuePair("bankCardType", "DR"), // 银行卡类型
			new NameValuePair("bankCardNo", "6200000000000000"), // 银行卡号
			new NameValuePair("realName", "zhangsan"), // 姓名
			new NameValuePair("idNo", "110101199001011234"), // 证件号码
			new NameValuePair("idType", "IC"), // 证件类型
			new NameValuePair("mobileNo", "13800000001"), // 手机号码
			
			new NameValuePair("userIp", "127.0.0.1"), // 消费者IP
					
			
			new NameValuePair("riskExtItems", "{\"outMemberId\":\"outMemberId\",\"outMemberRegistTime\":\"20110707112233\",\"outMemberRegistIP\":\"127.0.0.1\",\"outMemberVerifyStatus\":\"1\",\"outMemberName\":\"aa\",\"outMemberMobile\":\"13800000002\"}" ), // 风控参数
		};

		// send receives the three values looked up for targetType; a targetType with no entries in
		// the map yields null for all three.
		send(serviceParams.get(targetType + "TargetType"),
				serviceParams.get(targetType + "TargetUrl"), nameValuePairs,
				serviceParams.get(targetType + "SignType"));
		
		return returnMap;
	}
	
	
}

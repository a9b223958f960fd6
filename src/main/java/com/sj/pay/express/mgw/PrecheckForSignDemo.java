/*
 * Sends a signing precheck request for a card holder. action creates one request number, sends it
 * with card, identity and contact fields to the endpoint picked by targetType, and returns that
 * number. The confirmation step reads "requestNo" from the returned map, so both requests share
 * it. Endpoint path and sign type come from a static map filled at class load for five
 * environments, where only "mas" uses a different path prefix.
 */
package com.sj.pay.express.mgw;

import com.sj.pay.express.BaseExpressService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import org.apache.commons.httpclient.NameValuePair;

/**
 * 签约预下单接口
 * 
 */
public class PrecheckForSignDemo extends BaseExpressService {

	private static HashMap<String, String> serviceParams = new HashMap<String, String>();

	/**
	 * Can be set to "test", "local", "mas" or "pre" to use another entry set; each of these names
	 * has all three keys in the map.
	 */
	private static String targetType = "prod"; // 正式环境

	private static String signType = "RSA";

	static {
		serviceParams.put("testTargetType", "test");
		serviceParams.put("testTargetUrl", "/api-acquire-channel/services/express/precheckForSign");
		serviceParams.put("testSignType", signType);

		serviceParams.put("localTargetType", "local");
		serviceParams.put("localTargetUrl", "/api-acquire-channel/services/express/precheckForSign");
		serviceParams.put("localSignType", signType);

		serviceParams.put("masTargetType", "mas");
		serviceParams.put("masTargetUrl", "/service-tx/services/express/precheckForSign");
		serviceParams.put("masSignType", signType);

		serviceParams.put("preTargetType", "pre");
		serviceParams.put("preTargetUrl", "/api-acquire-channel/services/express/precheckForSign");
		serviceParams.put("preSignType", signType);

		serviceParams.put("prodTargetType", "prod");
		serviceParams.put("prodTargetUrl", "/api-acquire-channel/services/express/precheckForSign");
		serviceParams.put("prodSignType", signType);
	}

	public static void main(String[] args) throws Exception {
		action();
	}
	
	public static HashMap<String, String> action() throws Exception{
		
		HashMap<String, String> returnMap = new HashMap<String, String>();
		// The first 30 characters of the 36-character UUID string keep its four hyphens and the
		// first 6 hex digits of its last group. The value is stored before the request is built so
		// the same string is both sent and returned.
		returnMap.put("requestNo", UUID.randomUUID().toString().substring(0, 30));
		
		
		NameValuePair[] nameValuePairs = {
			new NameValuePair("merchantNo", "YOUR_MERCHANT_NO"), // 商户编号
			new NameValuePair("charset", "UTF-8"), // 字符集
			new NameValuePair("requestTime", new SimpleDateFormat(
					"yyyyMMddHHmmss").format(new Date())), // 请求时间
			new NameValuePair("requestNo", returnMap.get("requestNo")), // 签约请求号
			new NameValuePair("isResendValidateCode", "false"), // 是否重新发送验证码
			new NameValuePair("outMemberId", UUID.randomUUID().toString().substring(0, 30)), // 用户商户会员号
			new NameValuePair("bankCode", "ICBC"), // 银行简码
			new NameValuePair("bankCardType", "CR"), // 银行卡类型
			new NameValuePair("bankCardNo", "P800000000000000"), // 银行卡号
			new NameValuePair("realName", "李四"), // 姓名
			new NameValuePair("idNo", "110101199001012345"), // 证件号码
			new NameValuePair("idType", "IC"), // 证件类型
			new NameValuePair("mobileNo", "13800000001"), // 手机号码
			new NameValuePair("cvv2", "123"), // cvv2
			new NameValuePair("validThru", "09/15"), // 有效期
			new NameValuePair("userIp", "127.0.0.1"), // 消费者IP
		};

		send(serviceParams.get(targetType + "TargetType"),
				serviceParams.get(targetType + "TargetUrl"), nameValuePairs,
				serviceParams.get(targetType + "SignType"));
		
		return returnMap;
	}
}

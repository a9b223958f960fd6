/*
 * Confirms a card signing. action first runs the signing precheck, which sends its own request,
 * then sends that request number with a verification code to the "sign" path. A single run
 * therefore makes two requests in order, and the confirm carries the number only if the precheck
 * returned it. Endpoint settings come from the class's static map, filled at load.
 */
package com.sj.pay.express.mgw;

import com.sj.pay.express.BaseExpressService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.httpclient.NameValuePair;

/**
 * 签约确认接口
 * 
 */
public class SignConfirmDemo extends BaseExpressService {

	private static HashMap<String, String> serviceParams = new HashMap<String, String>();

	private static String targetType = "prod"; // 正式环境

	private static String signType = "RSA";

	static {
		serviceParams.put("testTargetType", "test");
		serviceParams.put("testTargetUrl", "/api-acquire-channel/services/express/sign");
		serviceParams.put("testSignType", signType);

		serviceParams.put("localTargetType", "local");
		serviceParams.put("localTargetUrl", "/api-acquire-channel/services/express/sign");
		serviceParams.put("localSignType", signType);

		serviceParams.put("masTargetType", "mas");
		serviceParams.put("masTargetUrl", "/service-tx/services/express/sign");
		serviceParams.put("masSignType", signType);

		serviceParams.put("preTargetType", "pre");
		serviceParams.put("preTargetUrl", "/api-acquire-channel/services/express/sign");
		serviceParams.put("preSignType", signType);

		serviceParams.put("prodTargetType", "prod");
		serviceParams.put("prodTargetUrl", "/api-acquire-channel/services/express/sign");
		serviceParams.put("prodSignType", signType);
	}

	public static void main(String[] args) throws Exception {
		action();
	}
	
	public static HashMap<String, String> action() throws Exception{
		
		// Must run before the array below because the request number is read from its result; a
		// missing "requestNo" key gives null.
		HashMap<String, String> preActionResult = PrecheckForSignDemo.action();
		
		HashMap<String, String> returnMap = new HashMap<String, String>();
		
		// validateCode is fixed here and is sent right after the precheck returns, with no wait in
		// between.
		NameValuePair[] nameValuePairs = {
			new NameValuePair("merchantNo", "YOUR_MERCHANT_NO"), // 商户编号
			new NameValuePair("charset", "UTF-8"), // 字符集
			new NameValuePair("requestTime", new SimpleDateFormat(
					"yyyyMMddHHmmss").format(new Date())), // 请求时间
			new NameValuePair("requestNo", preActionResult.get("requestNo")), // 获取签约请求号
			new NameValuePair("validateCode", "123456"), // 银行预留手机号码验证码
		};

		send(serviceParams.get(targetType + "TargetType"),
				serviceParams.get(targetType + "TargetUrl"), nameValuePairs,
				serviceParams.get(targetType + "SignType"));
		
		return returnMap;
	}
}

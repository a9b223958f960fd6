/*
 * Sends a request to end a signing agreement, naming the agreement number and principal id set in
 * the array, to the "unsign" path that targetType selects. It depends on no other demo step and
 * returns a new, empty map.
 */
package com.sj.pay.express.mgw;

import com.sj.pay.express.BaseExpressService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.httpclient.NameValuePair;

/**
 * 解约接口
 * 
 */
public class UnsignDemo extends BaseExpressService {

	/**
	 * Filled once by the static block when the class loads, before main can run, and read by the
	 * three lookups in action.
	 */
	private static HashMap<String, String> serviceParams = new HashMap<String, String>();

	private static String targetType = "prod"; // 正式环境

	private static String signType = "RSA";

	static {
		serviceParams.put("testTargetType", "test");
		serviceParams.put("testTargetUrl", "/api-acquire-channel/services/express/unsign");
		serviceParams.put("testSignType", signType);

		serviceParams.put("localTargetType", "local");
		serviceParams.put("localTargetUrl", "/api-acquire-channel/services/express/unsign");
		serviceParams.put("localSignType", signType);

		serviceParams.put("masTargetType", "mas");
		serviceParams.put("masTargetUrl", "/service-tx/services/express/unsign");
		serviceParams.put("masSignType", signType);

		serviceParams.put("preTargetType", "pre");
		serviceParams.put("preTargetUrl", "/api-acquire-channel/services/express/unsign");
		serviceParams.put("preSignType", signType);

		serviceParams.put("prodTargetType", "prod");
		serviceParams.put("prodTargetUrl", "/api-acquire-channel/services/express/unsign");
		serviceParams.put("prodSignType", signType);
	}

	public static void main(String[] args) throws Exception {
		action();
	}
	
	public static HashMap<String, String> action() throws Exception{
		
		HashMap<String, String> returnMap = new HashMap<String, String>();
		
		// Unlike the other requests here, this one has no request or session number, so repeated
		// runs send the same fields apart from requestTime.
		NameValuePair[] nameValuePairs = {
			new NameValuePair("merchantNo", "YOUR_MERCHANT_NO"), // 商户编号
			new NameValuePair("charset", "UTF-8"), // 字符集
			new NameValuePair("requestTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())), // 请求时间
			new NameValuePair("agreementNo", "21868"), // 协议编号
			new NameValuePair("principalId", "YOUR_PRINCIPAL_ID"), // 支付账号Principal
		};

		// All five environments map to RSA here, so changing targetType alters only the path.
		send(serviceParams.get(targetType + "TargetType"),
				serviceParams.get(targetType + "TargetUrl"), nameValuePairs,
				serviceParams.get(targetType + "SignType"));
		
		return returnMap;
	}
}

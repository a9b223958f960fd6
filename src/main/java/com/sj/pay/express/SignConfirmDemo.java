/*
 * Confirms a quick-pay card signing. action first runs PrecheckForSignDemo.action, which sends the
 * signing precheck and returns its requestNo. It then sends that requestNo with the fixed SMS code
 * 123456 to the sign service. Each run therefore sends two requests in that order, and the
 * response of the second is not read.
 */
package com.sj.pay.express;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.httpclient.NameValuePair;

/**
 * 快捷签约上行
 */
public class SignConfirmDemo extends BaseExpressService {

	private static HashMap<String, String> serviceParams = new HashMap<String, String>();
	/**
	 * Defaults to test; the precheck class has its own targetType, so the two steps can point at
	 * different environments.
	 */
	private static String targetType = "test";	//test, local, mas, pre, prod
	private static String signType = "RSA";
	
	static{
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
		// Because the precheck runs inside this method, every confirm uses a fresh requestNo
		// rather than one from an earlier run.
		HashMap<String, String> preActionResult = PrecheckForSignDemo.action();	//快捷签约前置接口上送的单号
		HashMap<String, String> returnMap = new HashMap<String, String>();
		
		// requestNo is read by key from the precheck's map; if it were missing, null would be
		// sent.
		NameValuePair[] nameValuePairs = {
				new NameValuePair("merchantNo", "YOUR_MERCHANT_NO"), 	
				new NameValuePair("charset", "UTF-8"),			
				new NameValuePair("requestTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())),
				
				new NameValuePair("requestNo", preActionResult.get("requestNo")),//签约前置接口的requestNo
				new NameValuePair("validateCode", "123456")//动态验证码
				};
		// Nothing from send's result is stored, so action returns an empty returnMap.
		send(serviceParams.get(targetType+"TargetType"), serviceParams.get(targetType+"TargetUrl"), nameValuePairs, serviceParams.get(targetType+"SignType"));
		return returnMap;
	}

}

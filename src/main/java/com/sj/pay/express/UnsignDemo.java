/*
 * Sends one request to cancel a quick-pay card agreement, naming agreement 21868 and the signed
 * member's principalId as fixed values. Like the query demo, it defaults to prod. It depends on no
 * other step, since both ids are written directly into the parameters instead of being taken from
 * a signing result.
 */
package com.sj.pay.express;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.httpclient.NameValuePair;

/**
 * 解绑快捷签约
 */
public class UnsignDemo extends BaseExpressService {

	private static HashMap<String, String> serviceParams = new HashMap<String, String>();
	/**
	 * Defaults to prod; switching to test or another prefix only changes which three serviceParams
	 * entries are read, since the unsign path is the same for every prefix except mas.
	 */
	private static String targetType = "prod";	//test, local, mas, pre, prod
	private static String signType = "RSA";
	
	static{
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
		
		// Both ids are literals, so cancelling a different agreement means editing them here.
		NameValuePair[] nameValuePairs = {
				new NameValuePair("merchantNo", "YOUR_MERCHANT_NO"), 	
				new NameValuePair("charset", "UTF-8"),			
				new NameValuePair("requestTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())),
				
				new NameValuePair("agreementNo", "21868"),//协议号
				new NameValuePair("principalId", "103100000000000111637220")//签约会员id
				};
		// send's result is not kept, so the map returned has no entries.
		send(serviceParams.get(targetType+"TargetType"), serviceParams.get(targetType+"TargetUrl"), nameValuePairs, serviceParams.get(targetType+"SignType"));
		return returnMap;
	}

}

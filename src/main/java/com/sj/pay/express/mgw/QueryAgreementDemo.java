/*
 * Sends an agreement lookup request with merchant, time and the four lookup fields set in the
 * array, using the path and sign type that targetType selects from the class's static map. It
 * calls no earlier step and returns a new, empty map, so callers get nothing from the response
 * through it.
 */
package com.sj.pay.express.mgw;

import com.sj.pay.express.BaseExpressService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.httpclient.NameValuePair;

/**
 * 查询签约关系接口
 * 
 */
public class QueryAgreementDemo extends BaseExpressService {

	private static HashMap<String, String> serviceParams = new HashMap<String, String>();

	private static String targetType = "prod"; // 正式环境

	private static String signType = "RSA";

	static {
		serviceParams.put("testTargetType", "test");
		serviceParams.put("testTargetUrl", "/api-acquire-channel/services/express/queryAgreement");
		serviceParams.put("testSignType", signType);

		serviceParams.put("localTargetType", "local");
		serviceParams.put("localTargetUrl", "/api-acquire-channel/services/express/queryAgreement");
		serviceParams.put("localSignType", signType);

		serviceParams.put("masTargetType", "mas");
		serviceParams.put("masTargetUrl", "/service-tx/services/express/queryAgreement");
		serviceParams.put("masSignType", signType);

		serviceParams.put("preTargetType", "pre");
		serviceParams.put("preTargetUrl", "/api-acquire-channel/services/express/queryAgreement");
		serviceParams.put("preSignType", signType);

		serviceParams.put("prodTargetType", "prod");
		serviceParams.put("prodTargetUrl", "/api-acquire-channel/services/express/queryAgreement");
		serviceParams.put("prodSignType", signType);
	}

	public static void main(String[] args) throws Exception {
		action();
	}
	
	public static HashMap<String, String> action() throws Exception{
		
		HashMap<String, String> returnMap = new HashMap<String, String>();
		
		// requestTime is the current moment in the JVM's default time zone as 14 digits: four for
		// the year, then two each for month, day, hour, minute and second.
		NameValuePair[] nameValuePairs = {
			new NameValuePair("merchantNo", "YOUR_MERCHANT_NO"), // 商户编号
			new NameValuePair("charset", "UTF-8"), // 字符集
			new NameValuePair("requestTime", new SimpleDateFormat(
					"yyyyMMddHHmmss").format(new Date())), // 请求时间
			new NameValuePair("agreementNo", ""), // 协议号
			new NameValuePair("outMemberId", ""), // 用户商户唯一编号
			new NameValuePair("bankCardType", ""), // 银行卡类型
			new NameValuePair("bankCode", ""), // 银行简码
		};

		// The map lookups happen at call time, so a change to targetType takes effect on the next
		// action call.
		send(serviceParams.get(targetType + "TargetType"),
				serviceParams.get(targetType + "TargetUrl"), nameValuePairs,
				serviceParams.get(targetType + "SignType"));

		return returnMap;
	}
}

/*
 * Sends the precheck for signing a quick-pay card agreement, using a test card's number, CVV2,
 * expiry, holder identity and phone. action creates a requestNo, sends it with the request, prints
 * it and returns it in a map. SignConfirmDemo runs this step first and then confirms with that
 * same number. The target environment comes from targetType and the key scheme in serviceParams.
 */
package com.sj.pay.express;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import org.apache.commons.httpclient.NameValuePair;

/**
 * 快捷签约前置接口
 */
public class PrecheckForSignDemo extends BaseExpressService {

	/**
	 * Filled once when the class loads; action only reads it.
	 */
	private static HashMap<String, String> serviceParams = new HashMap<String, String>();
	private static String targetType = "test";	//test, local, mas, pre, prod
	private static String signType = "RSA";
	
	static{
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
	
	/**
	 * @return 含requestNo的结果
	 * @throws Exception
	 */
	public static HashMap<String, String> action() throws Exception{
		HashMap<String, String> returnMap = new HashMap<String, String>();
		// Created before the request and used both as the request's requestNo and as the result
		// value. UUID.toString gives 36 characters with hyphens at fixed places, so this
		// 30-character prefix holds four hyphens and 26 hex digits.
		returnMap.put("requestNo", UUID.randomUUID().toString().substring(0, 30));//返回给签约确认用的参数
		
		// outMemberId comes from a second, separate UUID, so it is independent of requestNo;
		// validThru is sent as two two-digit parts separated by a slash.
		NameValuePair[] nameValuePairs = {
				new NameValuePair("merchantNo", "YOUR_MERCHANT_NO"), 	
				new NameValuePair("charset", "UTF-8"),			
				new NameValuePair("requestTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())),
				
				new NameValuePair("requestNo", returnMap.get("requestNo")),	//请求流水号
				new NameValuePair("isResendValidateCode", "false"),	//是否重新发送短信验证码
				new NameValuePair("outMemberId", UUID.randomUUID().toString().substring(0, 30)),	//上送外部会员号
				new NameValuePair("bankCode", "ICBC"),	//银行code，参照测试银行列表
				new NameValuePair("bankCardType", "DR"),	//卡类型
				new NameValuePair("bankCardNo", "P800069610785555"),	//银行卡号
				new NameValuePair("realName", "李四"),	//绑卡会员实名
				new NameValuePair("idNo", "110101199001015678"),	//绑卡会员证件号
				new NameValuePair("idType", "IC"),	//绑卡会员证件类型枚举
				new NameValuePair("mobileNo", "13800000000"),	//手机号
				new NameValuePair("cvv2", "111"),	//银行卡背面三位数字
				new NameValuePair("validThru", "01/01"),	//银行卡有效期
				new NameValuePair("userIp", "127.0.0.1")
				};
		send(serviceParams.get(targetType+"TargetType"), serviceParams.get(targetType+"TargetUrl"), nameValuePairs, serviceParams.get(targetType+"SignType"));
		// Printing the number lets it be read from the console after the request has been sent.
		System.out.println("requestNo="+returnMap.get("requestNo"));
		return returnMap;
	}

}

/*
 * Performs the precheck of a quick payment with full card details. It calls
 * CreatePaymentOrderDemo.action, takes the sessionToken from that result, and sends it with card,
 * identity, phone and risk data to the precheck service. The same token is put into the returned
 * map before the request is sent, so PaymentConfirmDemo can pass it on; the map from send is not
 * read. The environment is chosen the same way as in the other demo classes: targetType plus a key
 * suffix looks up serviceParams.
 */
package com.sj.pay.express;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import org.apache.commons.httpclient.NameValuePair;

/**
 * 快捷支付前置接口
 */
public class PaymentPrecheckDemo extends BaseExpressService {

	private static HashMap<String, String> serviceParams = new HashMap<String, String>();
	/**
	 * Defaults to test; mas is the only environment whose path sits under /service-tx.
	 */
	private static String targetType = "test";	//test, local, mas, pre, prod
	private static String signType = "RSA";
	
	static{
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
	
	/**
	 * @return 含sessionToken的结果
	 * @throws Exception
	 */
	public static HashMap<String, String> action() throws Exception{
		// The order step runs first; if its map has no sessionToken key, the lookup yields null,
		// and that null is both returned and sent.
		HashMap<String, String> preActionResult = CreatePaymentOrderDemo.action();
		HashMap<String, String> returnMap = new HashMap<String, String>();
		// Taken from the order result rather than from this step's response.
		returnMap.put("sessionToken", preActionResult.get("sessionToken"));//返回给最后一步支付确认用的参数
		
		// agreementNo is sent empty alongside the full card details, and isResendValidateCode
		// false asks that the SMS code not be sent again. riskExtItems is a hand-built JSON string
		// with escaped quotes, passed to send as a single value.
		NameValuePair[] nameValuePairs = {
				new NameValuePair("merchantNo", "YOUR_MERCHANT_NO"), 	
				new NameValuePair("charset", "UTF-8"),			
				new NameValuePair("requestTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())),
				
				new NameValuePair("sessionToken", preActionResult.get("sessionToken")),//创建订单接口返回的sessionToken
				new NameValuePair("agreementNo", ""),	//协议号
				new NameValuePair("isResendValidateCode", "false"),	//是否重新发送短信验证码
				new NameValuePair("outMemberId", UUID.randomUUID().toString().substring(0, 30)),	//上送外部会员号
				new NameValuePair("bankCode", "CMBC"),	//银行code，参照测试银行列表
				new NameValuePair("bankCardType", "DR"),	//卡类型
				new NameValuePair("bankCardNo", "6226220000001234"),	//银行卡号
				new NameValuePair("realName", "zhangsan"),	//绑卡会员实名
				new NameValuePair("idNo", "110101199001011234"),	//绑卡会员证件号
				new NameValuePair("idType", "IC"),	//绑卡会员证件类型枚举
				new NameValuePair("mobileNo", "13800000000"),	//手机号
				new NameValuePair("userIp", "127.0.0.1"),
				new NameValuePair("riskExtItems", "{\"outMemberId\":\"outMemberId\",\"outMemberRegistTime\":\"20110707112233\",\"outMemberRegistIP\":\"127.0.0.1\",\"outMemberVerifyStatus\":\"1\",\"outMemberName\":\"aa\",\"outMemberMobile\":\"13900000000\"}")
				};
		// Only the request is made here; returnMap already holds the token, so nothing from the
		// response is added.
		send(serviceParams.get(targetType+"TargetType"), serviceParams.get(targetType+"TargetUrl"), nameValuePairs, serviceParams.get(targetType+"SignType"));
		return returnMap;
	}

}

/*
 * Demonstrates two calls of the same transfer operation. In the transfer request the payer is the
 * merchant number and the payee a user id; the billing request swaps the two. Each mock method
 * fills a TransferRequest with interface type, merchant, amount, currency, payer, payee and
 * extension pairs. It then builds a pipe-joined MAC string from thirteen of those fields and signs
 * it with MD5.sign. main gets one port from TransWSProxy, reuses it for both requests, and prints
 * each request and response as JSON.
 */
package com.sj.pay.trans;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sdo.mas.common.api.payment.entity.trans.AccountTypes;
import com.sdo.mas.common.api.payment.entity.trans.ArrayOfKvp;
import com.sdo.mas.common.api.payment.entity.trans.CurrencyType;
import com.sdo.mas.common.api.payment.entity.trans.Kvp;
import com.sdo.mas.common.api.payment.entity.trans.Payer;
import com.sdo.mas.common.api.payment.entity.trans.TransReqItem;
import com.sdo.mas.common.api.payment.entity.trans.TransferRequest;
import com.sdo.mas.common.api.payment.entity.trans.TransferResponse;
import com.sdo.mas.common.api.payment.service.TransSoap;
import com.sj.pay.sign.MD5;
import com.sj.pay.trans.ws.TransWSProxy;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

/**
 * 
 * Demo用
 * 
 */
public class TransClient {
	
	public static void main(String[] args) throws Exception {
		TransClient client = new TransClient();
		// The single port is reused for both calls; if the transfer call throws, the billing call
		// never runs.
		TransSoap port = TransWSProxy.getTransAPIExporterPort();
		
		/* transfer Method Demo */
		
		System.out.println("Invoking transfer=========================================");
		TransferRequest reqTransfer = client.mockTransferRequest();
		TransferResponse respTransfer = port.transfer(reqTransfer);
		System.out.println("transfer.request="+JSON.toJSONString(reqTransfer,SerializerFeature.WriteEnumUsingToString)); // 使用WriteEnumUsingToString，可以将枚举类型转换成字符串值
		System.out.println("transfer.result="+JSON.toJSONString(respTransfer));
		
		/* Billing Method Demo */
		
		System.out.println("Invoking Billing==========================================");
		TransferRequest reqBilling =client.mockBillingRequest();
		TransferResponse respBilling = port.transfer(reqBilling);
		System.out.println("Billing.request="+JSON.toJSONString(reqBilling,SerializerFeature.WriteEnumUsingToString)); // 使用WriteEnumUsingToString，可以将枚举类型转换成字符串值
		System.out.println("Billing.result="+JSON.toJSONString(respBilling));
		
	}
	
	// 转账请求
	private TransferRequest mockTransferRequest() throws Exception{
		TransferRequest request = new TransferRequest();
		request.setVersion("1.0");
		request.setInterfaceType("Transfer");
		request.setAppId("111");
		request.setMerchantNo("245888");     // 商户标识
		// Each request gets a fresh order id from the clock, so the transfer and billing ids in
		// one run differ unless both fall in the same millisecond.
		String orderId = this.generateOrderId();
		TransReqItem reqBody = new TransReqItem();
		reqBody.setAmount(new BigDecimal("1.00"));
		reqBody.setCurrency(CurrencyType.RMB);        // 对应枚举类型CurrencyType
		reqBody.setMerchantOrderId(orderId);// 商户订单号
		reqBody.setProductDesc(orderId); // 商品描述
		// 设置付款方
		Payer payer = new Payer();
		payer.setMemberId("245888");               // 付款方ID
		payer.setMemberIdType(AccountTypes.PT_ID); // 付款方ID类型，对应枚举类型AccountTypes
		reqBody.setPayer(payer);
		// 设置收款方
		Payer toPayer = new Payer();
		toPayer.setMemberId("demouser000001");                   // 收款方ID
		toPayer.setMemberIdType(AccountTypes.PT_ID);     // 收款方ID类型，对应枚举类型AccountTypes
		reqBody.setToPayer(toPayer);
		// 扩展型参数
		ArrayOfKvp kvpArray = new ArrayOfKvp();
		// Pairs are added to the list that getKvp() returns. None of them appear in macInfo, so
		// the MAC does not cover them.
		List<Kvp> kvpList = kvpArray.getKvp();
		kvpList.add(this.getKvp("invokeIp", "127.0.0.1"));
		kvpList.add(this.getKvp("idNo", "110101199001010000"));
		kvpList.add(this.getKvp("realName", "demo"));
		kvpList.add(this.getKvp("mobile", "13800000000"));
		reqBody.setExt(kvpArray); // 扩展型参数
		
		request.setReqBody(reqBody);       // 转账请求对象
		request.setMachineName("localhost");
		request.setSignType(2);                         // 设置签名类型
		request.setSummary("摘要信息");
		
		//生成签名：macInfo是版本号|接口类型|商户号|应用ID|金额|币种|商户订单号|付款方ID|付款方ID类型|收款方ID|收款方ID类型|机器名|摘要这样组织出来进行md5签名
		String macInfo = request.getVersion()+
						 "|"+request.getInterfaceType()+
						 "|"+request.getMerchantNo()+
						 "|"+request.getAppId()+
						 "|"+reqBody.getAmount().toString()+
						 "|"+reqBody.getCurrency().value().toUpperCase()+
						 "|"+reqBody.getMerchantOrderId()+
						 "|"+payer.getMemberId()+
						 "|"+payer.getMemberIdType().value().toUpperCase()+
						 "|"+toPayer.getMemberId()+
						 "|"+toPayer.getMemberIdType().value().toUpperCase()+
						 "|"+request.getMachineName()+
						 "|"+request.getSummary();
		System.out.println("macInfo="+macInfo);
		String md5key = "abcdefg";
		// The joined string, the key and the gb2312 charset name go to MD5.sign, and the result
		// becomes the request MAC, so every signed field must be set before this point.
		String mac = MD5.sign(macInfo, md5key, "gb2312");  //生成签名
		request.setMac(mac);
		
		return request;
	}
	
	// 扣款请求
	private TransferRequest mockBillingRequest() throws Exception{
		TransferRequest request = new TransferRequest();
		request.setVersion("1.0");
		// Billing differs from the transfer only in this interface type and in the swapped payer
		// and payee ids.
		request.setInterfaceType("Billing");
		request.setAppId("111");
		request.setMerchantNo("245888");     // 商户标识
		String orderId = this.generateOrderId();
		TransReqItem reqBody = new TransReqItem();
		reqBody.setAmount(new BigDecimal("1.00"));
		reqBody.setCurrency(CurrencyType.RMB);        // 对应枚举类型CurrencyType
		reqBody.setMerchantOrderId(orderId);// 商户订单号
		reqBody.setProductDesc(orderId); // 商品描述
		// 设置付款方
		Payer payer = new Payer();
		payer.setMemberId("demouser000001");                   // 付款方ID
		payer.setMemberIdType(AccountTypes.PT_ID); // 付款方ID类型，对应枚举类型AccountTypes
		reqBody.setPayer(payer);
		// 设置收款方
		Payer toPayer = new Payer();
		toPayer.setMemberId("245888");               // 收款方ID
		toPayer.setMemberIdType(AccountTypes.PT_ID);// 收款方ID类型，对应枚举类型AccountTypes
		reqBody.setToPayer(toPayer);
		// 扩展型参数
		ArrayOfKvp kvpArray = new ArrayOfKvp();
		List<Kvp> kvpList = kvpArray.getKvp();
		kvpList.add(this.getKvp("invokeIp", "127.0.0.1"));
		kvpList.add(this.getKvp("idNo", "110101199001010000"));
		kvpList.add(this.getKvp("realName", "demo"));
		kvpList.add(this.getKvp("mobile", "13800000000"));
		reqBody.setExt(kvpArray); // 扩展型参数
		
		request.setReqBody(reqBody);       // 扣款请求对象
		request.setMachineName("localhost");
		request.setSignType(2);                         // 设置签名类型
		request.setSummary("摘要信息");
		
		//生成签名：macInfo是版本号|接口类型|商户号|应用ID|金额|币种|商户订单号|付款方ID|付款方ID类型|收款方ID|收款方ID类型|机器名|摘要这样组织出来进行md5签名
		String macInfo = request.getVersion()+
						 "|"+request.getInterfaceType()+
						 "|"+request.getMerchantNo()+
						 "|"+request.getAppId()+
						 "|"+reqBody.getAmount().toString()+
						 "|"+reqBody.getCurrency().value().toUpperCase()+
						 "|"+reqBody.getMerchantOrderId()+
						 "|"+payer.getMemberId()+
						 "|"+payer.getMemberIdType().value().toUpperCase()+
						 "|"+toPayer.getMemberId()+
						 "|"+toPayer.getMemberIdType().value().toUpperCase()+
						 "|"+request.getMachineName()+
						 "|"+request.getSummary();
		System.out.println("macInfo="+macInfo);
		String md5key = "abcdefg";
		String mac = MD5.sign(macInfo, md5key, "gb2312");  //生成签名
		request.setMac(mac);
		
		return request;
	}
	
	/**
	 * 获取Kvp
	 * @param key
	 * @param value
	 * @return
	 */
	private Kvp getKvp(String key,String value){
		// Wraps one key/value pair with no checks, so null or duplicate keys reach the list as
		// given.
		Kvp kvp = new Kvp();
		kvp.setKey(key);
		kvp.setValue(value);
		return kvp;
	}
	
	/**
	 * 生成商户订单号
	 * @return
	 */
	private String generateOrderId() {
		// The id is the current time in milliseconds since the epoch as a decimal string; for
		// example, a reading of 1234567890123 ms gives "1234567890123". Two calls in the same
		// millisecond return the same id.
		Calendar cal = Calendar.getInstance();
		long orderId = cal.getTimeInMillis();
		System.out.println("orderId="+orderId);
		return String.valueOf(orderId);
	}
}

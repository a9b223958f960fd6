/*
 * Runs one demonstration sharing call. It builds a single-item sharing request and signs it with
 * an MD5 MAC over a fixed concatenation of header, request, item, extension and signature fields.
 * It then sends the request through the port from SharingWSProxy and prints the request and
 * response as JSON. The request is serialized for printing only after the remote call returns, so
 * a failed call prints nothing for it.
 */
package com.sj.pay.sharing;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sdo.mas.common.api.common.entity.Extension;
import com.sdo.mas.common.api.common.entity.Header;
import com.sdo.mas.common.api.common.entity.Sender;
import com.sdo.mas.common.api.common.entity.Service;
import com.sdo.mas.common.api.common.entity.Signature;
import com.sdo.mas.common.api.sharing40.entity.SharingReqItem;
import com.sdo.mas.common.api.sharing40.entity.SharingRequest;
import com.sdo.mas.common.api.sharing40.entity.SharingResponse40;
import com.sdo.mas.common.api.sharing40.service.SharingServices;
import com.sj.pay.sharing.ws.SharingWSProxy;
import com.sj.pay.sign.MD5;

/**
 * 
 * Demo用
 * 
 */
public class SharingClient {
	
	public static void main(String[] args) throws Exception {
		SharingClient client = new SharingClient();
		SharingServices port = SharingWSProxy.getSharingAPIExporterPort();
		System.out.println("Invoking sharing=========================================");
		
		SharingRequest reqSharing =client.mockSharingRequest();
		SharingResponse40 respSharing = port.sharing(reqSharing);
		System.out.println("sharing.request="+JSON.toJSONString(reqSharing,SerializerFeature.WriteEnumUsingToString)); // 使用WriteEnumUsingToString，可以将枚举类型转换成字符串值
		System.out.println("sharing.result="+JSON.toJSONString(respSharing));
		
	}
	
	private SharingRequest mockSharingRequest(){
		SharingRequest request = new SharingRequest();
		
		Header header = new Header();
		header.setCharset("UTF-8");
		// One fixed value feeds the send time, trace number, payment order number and sharing
		// request number, so every run sends the same identifiers.
		String traceNo =  "20150423135819";
		header.setSendTime(traceNo);
		
		Sender sender = new Sender();
		sender.setSenderId("703419");
		header.setSender(sender);
		// The header trace number is this value with a "snda" prefix, while the sharing number
		// below gets a "sft" prefix instead.
		header.setTraceNo("snda"+traceNo);
		
		Service service = new Service();
		service.setServiceCode("SHARING_REQ");
		service.setVersion("4.0");
		header.setService(service);
		request.setHeader(header);
		
		SharingReqItem[] item = new SharingReqItem[1];
		item[0] = new SharingReqItem();
		item[0].setSharingNo("sft"+traceNo);
		item[0].setSharingAmount("0.1");
		item[0].setSharingRate("0");
		item[0].setPayeeId("payee000000.pt");
		item[0].setPayeeIdType("2");
		item[0].setPayeeName("");
		item[0].setCheckPayeeName("");
		request.setItems(item);
		
		request.setNotifyURL("http://sharing.xxx.com");
		request.setPaymentOrderNo(traceNo);
		request.setSharingReqNo(traceNo);
		
		System.out.println("sendTime|tranceNo|paymentOrderNo|sharingReqNo="+traceNo);
		
		Extension ext = new Extension();
		ext.setExt1("1");
		ext.setExt2("2");
		request.setExtension(ext);
		
		
		// The sign type is set before the MAC string is built because getSignType() is the last
		// part of macInfo.
		Signature signature = new Signature();
		signature.setSignType("MD5");
		
		//生成签名：依次拼接服务代码、服务版本、字符编码、交易流水号、发送方ID、发送时间、支付订单号、分账请求号、通知地址、分账明细、扩展信息和签名方式，再进行md5签名
		String md5key = "abcdefg";
		// Fields are joined with no separator in a fixed order, and only item[0] is included. An
		// empty payee name adds nothing to the string.
		String macInfo =  service.getServiceCode()+service.getVersion()+header.getCharset()+
				header.getTraceNo()+sender.getSenderId()+header.getSendTime()+
				request.getPaymentOrderNo()+request.getSharingReqNo()+request.getNotifyURL()+
				
				item[0].getSharingNo()+item[0].getSharingAmount()+item[0].getSharingRate()+
				item[0].getPayeeId()+item[0].getPayeeIdType()+item[0].getPayeeName()+
				item[0].isCheckPayeeName()+
				
				ext.getExt1()+ext.getExt2()+
				signature.getSignType();
		
		System.out.println("macInfo="+macInfo);
		String mac = MD5.sign(macInfo, md5key, "gb2312");  //生成签名
		System.out.println("mac="+mac);
		// The MAC is attached only after all signed fields are set; changing any of them
		// afterwards would leave a MAC computed from the old values.
		signature.setSignMsg(mac);
		request.setSignature(signature);
		
		return request;
	}
}

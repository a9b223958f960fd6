/*
 * Test client for an order-query web service. main runs only the batch query: it builds an
 * OrderBatchQueryRequest covering one day, MD5-signs its key fields, sends it through
 * OrdersWSProxy and prints the reply as JSON. testQueryOrderWebService does the same for a single
 * order but signs with RSA, and main does not call it. Each mock method fills the request first
 * and reads fields back to build the text it signs, so the setters must run before the signature
 * is computed.
 */
package com.sj.pay.orders;

import com.alibaba.fastjson.JSON;
import com.sdo.mas.common.api.query.order30.entity.OrderBatchQueryRequest;
import com.sdo.mas.common.api.query.order30.entity.OrderBatchQueryResponse;
import com.sdo.mas.common.api.query.order30.entity.OrderQueryRequest;
import com.sdo.mas.common.api.query.order30.entity.OrderQueryResponse;
import com.sj.pay.orders.ws.OrdersWSProxy;
import com.sj.pay.sign.MD5;
import com.sj.pay.sign.SNKRSA;
import com.sj.pay.utils.DateTimeUtils;

import java.util.Calendar;
import java.util.Date;

public class OrdersClient
{
	/**
	 * 测试运行
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception
	{
		System.out.println("＝＝＝＝＝＝＝＝＝＝＝＝＝订单批量查询接口，参考文档为：MAS批量查询.pdf＝＝＝＝＝＝＝＝＝＝＝＝＝");
		OrdersClient client = new OrdersClient();
		// 测试批量查询接口
		client.testBatchQueryOrderWebService();
	}
	
	
	/**
	 * 对批量查询订单的webservice进行测试
	 * @throws Exception
	 */
	public void testBatchQueryOrderWebService() throws Exception
	{
		System.out.println("＝＝＝＝＝＝＝＝＝＝＝＝＝模拟测试老的批量订单查询接口＝＝＝＝＝＝＝＝＝＝＝＝＝");
		// This MD5 key is the secret mixed into the MAC by MD5.sign in the mock builder.
		String md5key="abcdefg";
		// 批量查询的入参
		OrderBatchQueryRequest request = this.mockOrderBatchQueryRequest(md5key);
		// webservice代理
		OrdersWSProxy proxy = new OrdersWSProxy();
		// 调用的webservice的接口
		OrderBatchQueryResponse response = proxy.doOrderBatchQuery(request);
		// The response is printed as JSON with no signature check on it.
		System.out.println(JSON.toJSONString(response));
	}
	
	/**
	 * 模拟一个订单批量查询的request的请求
	 * 
	 * 方法里面其实就是去设置该请求参数的内容
	 * @param md5key
	 *
	 */
	public OrderBatchQueryRequest mockOrderBatchQueryRequest(String md5key) throws Exception
	{
		OrderBatchQueryRequest request = new OrderBatchQueryRequest();
		// 商家编号
		request.setMerchantNo("245888");
		// 查询的时间段（月份从0开始）
		Calendar calendar = Calendar.getInstance();
		// The range covers 2015-06-01 00:00:00 to 23:59:59.
		calendar.set(2015, Calendar.JUNE, 1, 0, 0, 0);
		// Calendar.set leaves the millisecond field alone, so both dates keep the current
		// millisecond value taken from getInstance.
		Date startTime = calendar.getTime();
		calendar.set(2015, Calendar.JUNE, 1, 23, 59, 59);
		// Reusing the same calendar is fine here, because getTime already returned a separate Date
		// for startTime.
		Date endTime = calendar.getTime();
		// 开始
		request.setStartTime(DateTimeUtils.convertTime(startTime));
		// 截止
		request.setEndTime(DateTimeUtils.convertTime(endTime));
		// 备用字段
		request.setRemark1("mark1");
		// The remark fields are not part of the MAC text, so the MAC does not cover them.
		request.setRemark2("mark2");
		// 指定签名类型，2表示使用MAC的方式进行签名
		request.setSignType(2);
		// 字段拼接，拼接的格式见文档MAS批量查询.pdf文档
		String orgStr = DateTimeUtils.formatFullDate(startTime) + "|" 
							+ DateTimeUtils.formatFullDate(endTime) + "|" 
							+ request.getMerchantNo() + "|" + request.getSignType();
		// 使用md5的key进行MD5签名
		String mac = MD5.sign(orgStr, md5key, "GBK");
		// The MAC text is start|end|merchantNo|signType, ending in "|245888|2". It is hashed with
		// md5key over GBK bytes.
		request.setMac(mac);
		return request;
	}
	
	
	
	
	
	
	/**
	 * 对老的订单查询接口进行测试
	 * 
	 * @throws Exception
	 */
	public void testQueryOrderWebService() throws Exception
	{
		System.out.println("＝＝＝＝＝＝＝＝＝＝＝＝＝模拟测试老的订单查询接口，建议接入新的订单查询接口,参考DEMO中的queryOrder/QueryOrderClient.java,其对应的文档是：盛付通B2C网关API开发指南.doc＝＝＝＝＝＝＝＝＝＝＝＝＝");
		// MD5秘钥
		String md5key="abcdefg";
		// 查询的入参
		OrderQueryRequest request = this.mockOrderQueryRequest(md5key);
		// webservice代理
		OrdersWSProxy proxy = new OrdersWSProxy();
		// 指定WS进行接口查询
		OrderQueryResponse response = proxy.doOrderQuery(request);
		// 序列化返回的查询订单的结果
		System.out.println(JSON.toJSONString(response));
	}
	
	/**
	 * 模拟一个订单查询的request的请求
	 * 
	 * 方法里面其实就是去设置该请求参数的内容
	 * @param md5key
	 * @return
	 * @throws Exception 
	 *
	 */
	public OrderQueryRequest mockOrderQueryRequest(String md5key) throws Exception
	{
		// 构建业务参数
		OrderQueryRequest request = new OrderQueryRequest();
		// 商家编号
		request.setMerchantNo("245888");
		// 订单编号
		request.setOrderNo("20110621181157100001");
		// 签名类型，1表示使用RSA私钥进行签名
		request.setSignType(1);
		// 备用字段
		request.setRemark1("mark1");
		// As in the batch request, the remark fields stay out of the signed text.
		request.setRemark2("mark2");

		// 签名原文：订单编号|商家编号|签名类型
		String orgStr = request.getOrderNo() + "|" + request.getMerchantNo() + "|" + request.getSignType(); 
		
		// RSA签名
		String privateKey = System.getProperty("pay.snkPrivateKey", "YOUR_PRIVATE_KEY");
   		// The text signed here is "20110621181157100001|245888|1", using the private key from
   		// pay.snkPrivateKey over UTF-8 bytes, whereas the batch query's MD5 MAC uses GBK.
   		String mac = SNKRSA.sign(orgStr, privateKey, "utf-8");
		
   		// 设置mac的签名内容
		request.setMac(mac);
		
		return request;
	}
}

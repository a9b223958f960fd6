/*
 * Sends single and batch order queries to a remote SOAP service through Apache CXF proxies typed
 * by IOrders. Both methods build a fresh client for every call. The endpoint comes from the
 * pay.host system property, or a built-in default host, plus a fixed service path. It is read once
 * when the class loads, so changing pay.host afterwards has no effect.
 */
package com.sj.pay.orders.ws;

import com.sdo.mas.common.api.query.order30.entity.OrderBatchQueryRequest;
import com.sdo.mas.common.api.query.order30.entity.OrderBatchQueryResponse;
import com.sdo.mas.common.api.query.order30.entity.OrderQueryRequest;
import com.sdo.mas.common.api.query.order30.entity.OrderQueryResponse;
import com.sdo.mas.common.api.query.order30.service.IOrders;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;

public class OrdersWSProxy {

	/**
	 * Web service的Endpoint
	 */
	private static String ordersEndPoint = System.getProperty("pay.host", "https://mas.shengpay.com") + "/api-acquire-channel/services/orders";

	/**
	 * 批量订单查询
	 * 
	 * @param orderRequest
	 * @return
	 * @throws Exception
	 */
	public OrderBatchQueryResponse doOrderBatchQuery(OrderBatchQueryRequest orderRequest) throws Exception {
		try {
			// A new proxy is created on each call, so no client state is shared between calls or
			// threads here.
			JaxWsProxyFactoryBean clientFactory = new JaxWsProxyFactoryBean();
			clientFactory.setServiceClass(IOrders.class);
			clientFactory.setAddress(ordersEndPoint);
			IOrders orders = (IOrders) clientFactory.create();

			return orders.OrderBatchQuery(orderRequest);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 单笔订单查询
	 * 
	 * @param orderRequest
	 * @return
	 * @throws Exception
	 */
	public OrderQueryResponse doOrderQuery(OrderQueryRequest orderRequest) throws Exception {
		try {
			JaxWsProxyFactoryBean clientFactory = new JaxWsProxyFactoryBean();
			clientFactory.setServiceClass(IOrders.class);
			clientFactory.setAddress(ordersEndPoint);
			IOrders orders = (IOrders) clientFactory.create();

			return orders.OrderQuery(orderRequest);
		} catch (Exception e) {
			throw e;
		}
	}

}

/*
 * Builds an Apache CXF JAX-WS client proxy for the TransSoap service. The endpoint address is
 * fixed once, at class load, from the pay.host system property.
 */
package com.sj.pay.trans.ws;

import com.sdo.mas.common.api.payment.service.TransSoap;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;

public class TransWSProxy {
	
	private static String transServiceEndPoint = System.getProperty("pay.host", "http://mastest.sdo.com") + "/api-acquire-channel/services/trans";
	public static TransSoap getTransAPIExporterPort() throws Exception{
		try {
			JaxWsProxyFactoryBean jaxWsProxyFactoryBean = new JaxWsProxyFactoryBean();
			jaxWsProxyFactoryBean.setServiceClass(TransSoap.class);
			jaxWsProxyFactoryBean.setAddress(transServiceEndPoint);
			return (TransSoap)jaxWsProxyFactoryBean.create();
		} catch (Exception e) {
			e.printStackTrace();
			// Rethrows after printing, so callers still see the failure.
			throw e;
		}
	}

}

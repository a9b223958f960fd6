/*
 * Builds an Apache CXF client for the SharingServices interface. Its endpoint is formed from the
 * pay.host system property, read once at class load, or a built-in default host, plus a fixed
 * path.
 */
package com.sj.pay.sharing.ws;

import com.sdo.mas.common.api.sharing40.service.SharingServices;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;

/**
 * Web service的Proxy类
 * 
 */
public class SharingWSProxy {

	/*** Web service的Endpoint*/
	private static String sharingServiceEndPoint = System.getProperty("pay.host", "http://mastest.sdo.com") + "/api-acquire-channel/services/sharing";
	
	/**
	 * 分账API窗口
	 * @return
	 * @throws Exception
	 */
	public static SharingServices getSharingAPIExporterPort() throws Exception{
		try {
			JaxWsProxyFactoryBean clientFactory = new JaxWsProxyFactoryBean();
			clientFactory.setServiceClass(SharingServices.class);
			clientFactory.setAddress(sharingServiceEndPoint);
			return (SharingServices)clientFactory.create();
		} catch (Exception e) {
			// Failures are printed and then rethrown unchanged to the caller.
			e.printStackTrace();
			throw e;
		}
	}

}

/*
 * Stand-in for the gateway maker's outside library (web-service client classes), which can't be had here:
 * only the members that this project calls.
 */
package com.sdo.mas.common.api.common.entity;

public class Service {
	private String serviceCode;
	private String version;

	public String getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}

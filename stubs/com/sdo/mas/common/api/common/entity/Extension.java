/*
 * Stand-in for the gateway maker's outside library (web-service client classes), which can't be had here:
 * only the members that this project calls.
 */
package com.sdo.mas.common.api.common.entity;

public class Extension {
	private String ext1;
	private String ext2;

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}
}

/*
 * Stand-in for the gateway maker's outside library (web-service client classes), which can't be had here:
 * only the members that this project calls.
 */
package com.sdo.mas.common.api.payment.entity.trans;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class ArrayOfKvp {
	private List<Kvp> kvp = new ArrayList<Kvp>();

	public List<Kvp> getKvp() {
		return kvp;
	}
}

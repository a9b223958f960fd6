/*
 * Stand-in for the gateway maker's outside library (web-service client classes), which can't be had here:
 * only the members that this project calls.
 */
package com.sdo.mas.common.api.sharing40.service;

import com.sdo.mas.common.api.sharing40.entity.SharingRequest;
import com.sdo.mas.common.api.sharing40.entity.SharingResponse40;

import jakarta.jws.WebService;

@WebService
public interface SharingServices {
	SharingResponse40 sharing(SharingRequest request);
}

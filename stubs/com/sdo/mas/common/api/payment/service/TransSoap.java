/*
 * Stand-in for the gateway maker's outside library (web-service client classes), which can't be had here:
 * only the members that this project calls.
 */
package com.sdo.mas.common.api.payment.service;

import com.sdo.mas.common.api.payment.entity.trans.TransferRequest;
import com.sdo.mas.common.api.payment.entity.trans.TransferResponse;

import jakarta.jws.WebService;

@WebService
public interface TransSoap {
	TransferResponse transfer(TransferRequest request);
}

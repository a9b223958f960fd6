/*
 * Stand-in for the gateway maker's outside library (web-service client classes), which can't be had here:
 * only the members that this project calls.
 */
package com.sdo.mas.common.api.query.order30.service;

import com.sdo.mas.common.api.query.order30.entity.OrderBatchQueryRequest;
import com.sdo.mas.common.api.query.order30.entity.OrderBatchQueryResponse;
import com.sdo.mas.common.api.query.order30.entity.OrderQueryRequest;
import com.sdo.mas.common.api.query.order30.entity.OrderQueryResponse;

import jakarta.jws.WebService;

@WebService
public interface IOrders {
	OrderBatchQueryResponse OrderBatchQuery(OrderBatchQueryRequest request);

	OrderQueryResponse OrderQuery(OrderQueryRequest request);
}

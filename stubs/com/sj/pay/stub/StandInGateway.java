/*
 * Stand-in for the payment gateway, which can't be had here. It serves, on localhost:8088, the SOAP
 * services (orders, trans, sharing), the express form interface and the REST express payment that
 * the programs call, and answers from what each request carries. It moves no money: payments stay
 * unpaid and transfers are only accepted. Replies are signed with the private keys of the
 * pay.rsaPrivateKey and pay.snkPrivateKey settings (the stand-in's own test key set in pom.xml).
 */
package com.sj.pay.stub;

import com.alibaba.fastjson.JSON;
import com.sdo.mas.common.api.payment.entity.trans.TransferRequest;
import com.sdo.mas.common.api.payment.entity.trans.TransferResponse;
import com.sdo.mas.common.api.payment.service.TransSoap;
import com.sdo.mas.common.api.query.order30.entity.OrderBatchQueryRequest;
import com.sdo.mas.common.api.query.order30.entity.OrderBatchQueryResponse;
import com.sdo.mas.common.api.query.order30.entity.OrderQueryRequest;
import com.sdo.mas.common.api.query.order30.entity.OrderQueryResponse;
import com.sdo.mas.common.api.query.order30.service.IOrders;
import com.sdo.mas.common.api.sharing40.entity.SharingRequest;
import com.sdo.mas.common.api.sharing40.entity.SharingResponse40;
import com.sdo.mas.common.api.sharing40.service.SharingServices;
import com.sj.pay.sign.RSA;
import com.sj.pay.sign.SNKRSA;
import com.sj.pay.utils.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;

import org.apache.cxf.jaxrs.JAXRSServerFactoryBean;
import org.apache.cxf.jaxrs.lifecycle.SingletonResourceProvider;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;

public class StandInGateway {

	public static final String ADDRESS = "http://localhost:8088/api-acquire-channel/services/";

	private static final String JSON_TYPE = "application/json;charset=UTF-8";

	/** bankCode, bankName, bankCardType of the banks that getInstList lists */
	private static final String[][] BANKS = { { "ICBC", "中国工商银行", "DR" }, { "ICBC", "中国工商银行", "CR" },
			{ "CMBC", "中国民生银行", "DR" }, { "CCB", "中国建设银行", "DR" }, { "CCB", "中国建设银行", "CR" } };

	private static boolean started;

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("Stand-in gateway serving " + ADDRESS + " until stopped");
		Thread.currentThread().join();
	}

	/**
	 * Publishes every service once; later calls do nothing.
	 */
	public static synchronized void start() {
		if (started) {
			return;
		}
		publish(IOrders.class, new Orders(), "orders");
		publish(TransSoap.class, new Trans(), "trans");
		publish(SharingServices.class, new Sharing(), "sharing");
		publish(new Express(), "express");
		publish(new Rest(), "rest");
		started = true;
	}

	private static void publish(Class<?> serviceClass, Object serviceBean, String path) {
		JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
		factory.setServiceClass(serviceClass);
		factory.setServiceBean(serviceBean);
		factory.setAddress(ADDRESS + path);
		factory.create();
	}

	private static void publish(Object resource, String path) {
		JAXRSServerFactoryBean factory = new JAXRSServerFactoryBean();
		factory.setResourceClasses(resource.getClass());
		factory.setResourceProvider(resource.getClass(), new SingletonResourceProvider(resource));
		factory.setAddress(ADDRESS + path);
		factory.create();
	}

	private static String returnCode(String required) {
		return StringUtils.isBlank(required) ? "FAIL" : "SUCCESS";
	}

	private static String returnMsg(String required) {
		return returnMsg("merchantNo", required);
	}

	private static String returnMsg(String name, String required) {
		return StringUtils.isBlank(required) ? name + " is required" : "accepted";
	}

	public static class Orders implements IOrders {
		public OrderBatchQueryResponse OrderBatchQuery(OrderBatchQueryRequest request) {
			OrderBatchQueryResponse response = new OrderBatchQueryResponse();
			response.setMerchantNo(request.getMerchantNo());
			response.setReturnCode(returnCode(request.getMerchantNo()));
			response.setReturnMsg(returnMsg(request.getMerchantNo()));
			return response;
		}

		public OrderQueryResponse OrderQuery(OrderQueryRequest request) {
			OrderQueryResponse response = new OrderQueryResponse();
			response.setMerchantNo(request.getMerchantNo());
			response.setOrderNo(request.getOrderNo());
			response.setReturnCode(returnCode(request.getMerchantNo()));
			response.setReturnMsg(returnMsg(request.getMerchantNo()));
			return response;
		}
	}

	public static class Trans implements TransSoap {
		public TransferResponse transfer(TransferRequest request) {
			TransferResponse response = new TransferResponse();
			response.setMerchantNo(request.getMerchantNo());
			if (request.getReqBody() != null) {
				response.setMerchantOrderId(request.getReqBody().getMerchantOrderId());
			}
			response.setReturnCode(returnCode(request.getMerchantNo()));
			response.setReturnMsg(returnMsg(request.getMerchantNo()));
			return response;
		}
	}

	public static class Sharing implements SharingServices {
		public SharingResponse40 sharing(SharingRequest request) {
			SharingResponse40 response = new SharingResponse40();
			response.setSharingReqNo(request.getSharingReqNo());
			response.setReturnCode(returnCode(request.getSharingReqNo()));
			response.setReturnMsg(returnMsg("sharingReqNo", request.getSharingReqNo()));
			return response;
		}
	}

	/**
	 * The express form interface: a JSON reply signed in the signType and signMsg headers.
	 */
	@Path("/")
	public static class Express {
		@POST
		@Path("{operation}")
		@Consumes(MediaType.APPLICATION_FORM_URLENCODED)
		public Response express(@PathParam("operation") String operation, @HeaderParam("signType") String signType,
				MultivaluedMap<String, String> form) {
			Map<String, Object> reply = new LinkedHashMap<String, Object>();
			String merchantNo = form.getFirst("merchantNo");
			reply.put("returnCode", returnCode(merchantNo));
			reply.put("returnMsg", returnMsg(merchantNo));
			if (StringUtils.isNotBlank(merchantNo) && !answer(operation, form, reply)) {
				return Response.status(Response.Status.NOT_FOUND).build();
			}
			String body = JSON.toJSONString(reply);
			boolean snk = "SNKRSA".equals(signType);
			String signMsg = snk ? SNKRSA.sign(body, System.getProperty("pay.snkPrivateKey"), "utf-8")
					: RSA.sign(body, System.getProperty("pay.rsaPrivateKey"), "utf-8");
			return Response.ok(body, JSON_TYPE).header("signType", snk ? "SNKRSA" : "RSA").header("signMsg", signMsg).build();
		}

		/**
		 * Adds the operation's own fields to the reply; false for an operation that is not served.
		 */
		private boolean answer(String operation, MultivaluedMap<String, String> form, Map<String, Object> reply) {
			if ("createPaymentOrder".equals(operation)) {
				reply.put("merchantOrderNo", form.getFirst("merchantOrderNo"));
				reply.put("sessionToken", UUID.randomUUID().toString());
			} else if ("precheckForPayment".equals(operation)) {
				reply.put("sessionToken", form.getFirst("sessionToken"));
			} else if ("payment".equals(operation)) {
				reply.put("sessionToken", form.getFirst("sessionToken"));
				reply.put("paymentStatus", "UNPAID");
			} else if ("precheckForSign".equals(operation)) {
				reply.put("requestNo", form.getFirst("requestNo"));
			} else if ("sign".equals(operation)) {
				reply.put("requestNo", form.getFirst("requestNo"));
				reply.put("agreementNo", String.valueOf(Math.abs(UUID.randomUUID().getLeastSignificantBits() % 100000000L)));
			} else if ("queryAgreement".equals(operation)) {
				for (String filter : new String[] { "agreementNo", "outMemberId", "bankCardType", "bankCode" }) {
					reply.put(filter, form.getFirst(filter));
				}
			} else if ("unsign".equals(operation)) {
				reply.put("agreementNo", form.getFirst("agreementNo"));
			} else if ("getInstList".equals(operation)) {
				List<Map<String, String>> instList = new ArrayList<Map<String, String>>();
				for (String[] bank : BANKS) {
					if (matches(form.getFirst("bankCode"), bank[0]) && matches(form.getFirst("bankCardType"), bank[2])) {
						Map<String, String> inst = new LinkedHashMap<String, String>();
						inst.put("bankCode", bank[0]);
						inst.put("bankName", bank[1]);
						inst.put("bankCardType", bank[2]);
						instList.add(inst);
					}
				}
				reply.put("instList", instList);
			} else {
				return false;
			}
			return true;
		}

		private static boolean matches(String filter, String value) {
			return StringUtils.isBlank(filter) || filter.equals(value);
		}
	}

	/**
	 * The REST express payment: the JSON reply's sign field is the SNKRSA signature of its other
	 * fields sorted by name and joined as name=value&...
	 */
	@Path("/expressPayment")
	public static class Rest {
		@POST
		@Path("{id}")
		@Consumes(MediaType.APPLICATION_FORM_URLENCODED)
		public Response expressPayment(MultivaluedMap<String, String> form) {
			Map<String, String> reply = new TreeMap<String, String>();
			String merchantNo = form.getFirst("merchantNo");
			if (StringUtils.isNotBlank(merchantNo)) {
				reply.put("merchantNo", merchantNo);
				reply.put("merchantOrderNo", form.getFirst("merchantOrderNo"));
			}
			reply.put("returnCode", returnCode(merchantNo));
			reply.put("returnMsg", returnMsg(merchantNo));
			StringBuilder text = new StringBuilder();
			for (Map.Entry<String, String> entry : reply.entrySet()) {
				if (StringUtils.isNotBlank(entry.getValue())) {
					text.append(text.length() == 0 ? "" : "&").append(entry.getKey()).append("=").append(entry.getValue());
				}
			}
			reply.put("sign", SNKRSA.sign(text.toString(), System.getProperty("pay.snkPrivateKey"), "utf-8"));
			return Response.ok(JSON.toJSONString(reply), JSON_TYPE).build();
		}
	}
}

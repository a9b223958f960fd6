/*
 * Runs each demo and client program against StandInGateway, started by GatewayCase, and checks
 * what it prints. Most checks look for fixed JSON fragments or count 验签成功 messages. getInstList
 * also calls SjPayClient directly. expressPaymentSms also runs the demo against a one-off HTTP
 * server whose reply is signed with the pay.snkPrivateKey property. Tests that change system
 * properties put them back in finally blocks, since the properties are shared across the JVM.
 */
package com.sj.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sj.pay.client.PayResponse;
import com.sj.pay.client.SjPayClient;
import com.sj.pay.client.domain.Inst;
import com.sj.pay.express.CreatePaymentOrderDemo;
import com.sj.pay.express.GetInstListDemo;
import com.sj.pay.express.PaymentConfirmDemo;
import com.sj.pay.express.PaymentPrecheckDemo;
import com.sj.pay.express.QueryAgreementDemo;
import com.sj.pay.express.SignConfirmDemo;
import com.sj.pay.express.UnsignDemo;
import com.sj.pay.expressPayment.SendSmsDemo;
import com.sj.pay.orders.OrdersClient;
import com.sj.pay.sharing.SharingClient;
import com.sj.pay.sign.SNKRSA;
import com.sj.pay.trans.TransClient;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import weltavo.testMain;

/**
 * One test a job, each through the program's own entry point against the stand-in gateway.
 */
public class JobsTest extends GatewayCase {

	/**
	 * Collects group 1 of each match in order; an empty list means nothing matched.
	 */
	private static List<String> found(String text, String regex) {
		List<String> values = new ArrayList<String>();
		Matcher matcher = Pattern.compile(regex).matcher(text);
		while (matcher.find()) {
			values.add(matcher.group(1));
		}
		return values;
	}

	@Test
	public void getInstList() throws Exception {
		String out = output(() -> GetInstListDemo.main(new String[0]));
		assertTrue(out.contains("\"bankCode\":\"CMBC\""));
		assertTrue(out.contains("验签成功"));

		// Filters by card type CR with an empty bank code; the list must be non-empty and every
		// entry must carry CR.
		PayResponse<Inst> response = SjPayClient.getInstance().getInstList("YOUR_MERCHANT_NO", "CR", "");
		assertTrue(response.isSignResult());
		assertFalse(response.getList().isEmpty());
		for (Inst inst : response.getList()) {
			assertEquals("CR", inst.getBankCardType());
		}
	}

	@Test
	public void createPaymentOrder() throws Exception {
		// A one-element array lets the lambda hand the token out, since a captured local must be
		// effectively final.
		String[] token = new String[1];
		String out = output(() -> token[0] = CreatePaymentOrderDemo.action().get("sessionToken"));
		assertNotNull(token[0]);
		assertTrue(out.contains("\"sessionToken\":\"" + token[0] + "\""));
	}

	@Test
	public void paymentPrecheck() throws Exception {
		String[] token = new String[1];
		String out = output(() -> token[0] = PaymentPrecheckDemo.action().get("sessionToken"));
		assertTrue(out.contains("precheckForPayment"));
		// The ampersands on both sides require the token that action returned to appear as a whole
		// parameter value in a printed request.
		assertTrue(out.contains("&sessionToken=" + token[0] + "&"));
		assertEquals(2, count(out, "验签成功"));
	}

	@Test
	public void paymentConfirm() throws Exception {
		String out = output(() -> PaymentConfirmDemo.main(new String[0]));
		assertEquals(3, count(out, "验签成功"));
		assertTrue(out.contains("\"paymentStatus\":\"UNPAID\""));
	}

	@Test
	public void signPrecheckAndConfirm() throws Exception {
		String out = output(() -> SignConfirmDemo.main(new String[0]));
		// Greedy .* stops at the line end and takes the last requestNo= on each Request Body line;
		// two equal values show both printed requests carry the same number.
		List<String> requestNos = found(out, "Request Body : .*requestNo=([^&]+)");
		assertEquals(2, requestNos.size());
		assertEquals(requestNos.get(0), requestNos.get(1));
		assertTrue(out.contains("/express/sign"));
		assertEquals(2, count(out, "验签成功"));
	}

	@Test
	public void signPrecheckThroughClient() throws Exception {
		String out = output(() -> testMain.main(new String[0]));
		assertTrue(out.contains("HttpCode:200"));
		assertTrue(out.contains("SignResult:true"));
		assertTrue(out.contains("ResponseBody:SUCCESS-"));
	}

	@Test
	public void queryAgreement() throws Exception {
		String out = output(() -> QueryAgreementDemo.main(new String[0]));
		// The demo's URL must point at localhost port 8088.
		assertTrue(out.contains("http://localhost:8088/api-acquire-channel/services/express/queryAgreement"));
		assertTrue(out.contains("验签成功"));
	}

	@Test
	public void unsign() throws Exception {
		String out = output(() -> UnsignDemo.main(new String[0]));
		assertTrue(out.contains("\"agreementNo\":\"21868\""));
		assertTrue(out.contains("验签成功"));
	}

	@Test
	public void mgwDemos() throws Exception {
		String out = output(() -> {
			com.sj.pay.express.mgw.PaymentPrecheckDemo.main(new String[0]);
			com.sj.pay.express.mgw.PrecheckForSignDemo.main(new String[0]);
			com.sj.pay.express.mgw.SignConfirmDemo.main(new String[0]);
			com.sj.pay.express.mgw.QueryAgreementDemo.main(new String[0]);
			com.sj.pay.express.mgw.UnsignDemo.main(new String[0]);
		});
		// Five programs must print seven passed checks in total, so at least one of them prints
		// more than one.
		assertEquals(7, count(out, "验签成功"));
	}

	@Test
	public void expressPaymentSms() throws Exception {
		String out = output(() -> SendSmsDemo.main(new String[0]));
		assertTrue(out.contains("http request:[cardPwdEncryptData=test&cardPwdEncryptKey=test&clientIp=127.0.0.1&merchantNo=245888&merchantOrderNo=20150120100249]"));
		assertTrue(out.contains("验签成功"));

		// a reply with two fields that sort after sign
		String text = "merchantNo=245888&status=ACCEPTED&transNo=1";
		// The text is the non-sign fields as key=value joined by & in key order; the assertion
		// below expects the demo to print exactly this string as the response.
		byte[] reply = ("{\"merchantNo\":\"245888\",\"sign\":\"" + SNKRSA.sign(text, System.getProperty("pay.snkPrivateKey"), "utf-8")
				+ "\",\"status\":\"ACCEPTED\",\"transNo\":\"1\"}").getBytes(StandardCharsets.UTF_8);
		// Port 0 asks the system for a free loopback port, which getAddress reads back.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
		String host = System.getProperty("pay.host");
		// pay.host points the demo at this server for one run; the earlier value goes back in
		// finally, and the server is stopped there too.
		System.setProperty("pay.host", "http://localhost:" + server.getAddress().getPort());
		try {
			out = output(() -> SendSmsDemo.main(new String[0]));
		} finally {
			System.setProperty("pay.host", host);
			server.stop(0);
		}
		assertTrue(out.contains("http response:[" + text + "]"));
		assertTrue(out.contains("验签成功"));
	}

	@Test
	public void orderQueries() throws Exception {
		String out = output(() -> OrdersClient.main(new String[0]));
		assertTrue(out.contains("{\"merchantNo\":\"245888\",\"returnCode\":\"SUCCESS\""));
		out = output(() -> new OrdersClient().testQueryOrderWebService());
		assertTrue(out.contains("\"merchantNo\":\"245888\",\"orderNo\":\"20110621181157100001\""));
	}

	@Test
	public void transferAndBilling() throws Exception {
		String out = output(() -> TransClient.main(new String[0]));
		// Exactly two numeric orderIds are printed; the first must be echoed as merchantOrderId in
		// the transfer result and the second in the billing result.
		List<String> orderIds = found(out, "orderId=(\\d+)");
		assertEquals(2, orderIds.size());
		assertTrue(out.contains("transfer.result={\"merchantNo\":\"245888\",\"merchantOrderId\":\"" + orderIds.get(0) + "\""));
		assertTrue(out.contains("Billing.result={\"merchantNo\":\"245888\",\"merchantOrderId\":\"" + orderIds.get(1) + "\""));
	}

	@Test
	public void sharing() throws Exception {
		String out = output(() -> SharingClient.main(new String[0]));
		// The expected mac is a fixed value, so any change to what the program signs, or its
		// order, fails here.
		assertTrue(out.contains("mac=32D0AA69B874136DCEC2F6612E2A8FB6"));
		assertTrue(out.contains("sharing.result={\"returnCode\":\"SUCCESS\",\"returnMsg\":\"accepted\",\"sharingReqNo\":\"20150423135819\"}"));
	}
}

/*
 * Manual driver for a payment client. Main runs only the pre-check request: it fills a
 * PrecheckSign with fixed customer and card data, sends it through the client from getInstance,
 * and prints the HTTP code, the signature-check flag and the return code and message. The
 * institution-list call sits in its own method, which main never calls.
 */
package weltavo;

import com.alibaba.fastjson.JSON;
import com.sj.pay.client.PayResponse;
import com.sj.pay.client.SjPayClient;
import com.sj.pay.client.domain.Inst;
import com.sj.pay.client.domain.PrecheckSign;

import java.io.IOException;
import java.util.UUID;

public class testMain {

    public static void main (String[] args) throws IOException {
        testPrecheckForSign();
    }

    private static void testGetInstList () throws IOException
    {
        SjPayClient SPClient = SjPayClient.getInstance();

        PayResponse<Inst> SPResponse = SPClient.getInstList("YOUR_MERCHANT_NO", "", "");
        System.out.println("HttpCode:" + SPResponse.getHttpCode());
        System.out.println("SignResult:" + SPResponse.isSignResult());
        // The instance list is printed as one JSON string through fastjson.
        System.out.println("ResponseBody:" + JSON.toJSONString(SPResponse.getList()));

    }

    private static void testPrecheckForSign () throws IOException
    {
        SjPayClient SPClient = SjPayClient.getInstance();

        PrecheckSign request = new PrecheckSign();
        request.setMerchantNo("YOUR_MERCHANT_NO");
        request.setRequestNo(SPClient.getRequestNo(0L));
        // A UUID string is 36 characters, so taking characters 0 to 29 gives a new random
        // 30-character member id on each run.
        request.setOutMemberId(UUID.randomUUID().toString().substring(0,30));
        request.setBankCode("ICBC");
        request.setBankCardType("DR");
        request.setBankCardNo("P800000000000000");
        request.setRealName("张三");
        request.setIdNo("110101199001011234");
        request.setIdType("IC");
        request.setMobileNo("13800000000");
        request.setUserIp("127.0.0.1");

        PayResponse<String> SPResponse = SPClient.precheckForSign(request);
        System.out.println("HttpCode:" + SPResponse.getHttpCode());
        System.out.println("SignResult:" + SPResponse.isSignResult());
        // Only the return code and message are printed, joined by a hyphen.
        System.out.println("ResponseBody:" + SPResponse.getReturnCode() + "-" + SPResponse.getReturnMsg());

    }

    private static void testCheckSign () throws IOException
    {
        throw new Error("Unresolved compilation problem: \n\tType mismatch: cannot convert from PayResponse<SignRes> to PayResponse<String>\n");
    }
}

package com.sj.pay.client;

/**
 * MAS 请求接口
 */
public class MasRequest {
}

/*
 * Sends one HTTP request through the Commons HttpClient 3 API and packs the status, body, response
 * headers and footers into a ResponseVO. send normalises the verb and has getMethod build a GET,
 * POST, PUT or DELETE request, with an optional UTF-8 string body for POST and PUT. It then adds
 * the caller's headers, executes the request, reads the body and releases the connection in a
 * finally block. A new HttpClient is made for each call, so calls share no connection state.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.MessageSender;
import com.solsafen.integration.uc.server.biz.core.bean.MethodEnum;
import com.solsafen.integration.uc.server.biz.core.bean.ResponseVO;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.methods.DeleteMethod;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.PutMethod;
import org.apache.commons.httpclient.methods.RequestEntity;
import org.apache.commons.httpclient.methods.StringRequestEntity;

/**
 * <p>描述：发送Http消息
 */
public class HttpMessageSender extends MessageSender {

    /**
     * Used to encode request bodies and to decode the response body.
     */
    private static final String messageCharset = "UTF-8";

    @Override
    public ResponseVO send(String url, String method, String contentBody, Map<String, String> headersMap) throws HttpException,
            IOException {
        ResponseVO responseVO = null;
        // Upper-casing and trimming lets "post " match POST. A name MethodEnum lacks makes valueOf
        // throw IllegalArgumentException, and a null method throws NullPointerException.
        method = method.toUpperCase().trim();
        //创建HttpClient客户端
        HttpClient httpClient = new HttpClient();
        HttpMethod httpMethod = getMethod(MethodEnum.valueOf(method), url, contentBody);
        // 设置请求头
        if (null != headersMap && headersMap.size() > 0) {
            Set<String> keySet = headersMap.keySet();
            for (String key : keySet) {
                // Headers are added, not set. A name given here is sent in addition to any header
                // the method object already carries.
                httpMethod.addRequestHeader(key, headersMap.get(key));
            }
        }
        //设置连接超时参数单位毫秒
        httpClient.getHttpConnectionManager().getParams().setConnectionTimeout(5000);
        // 执行请求
        try {
        // Network failures reach the caller as HttpException or IOException. An error status does
        // not throw; it comes back in the status field.
        httpClient.executeMethod(httpMethod);
        // 设置响应内容解码格式
        httpClient.getParams().setContentCharset(messageCharset);
        // 获取响应头部信息
        Header headers[] = httpMethod.getResponseHeaders();
        // 返回状态码
        int status = httpMethod.getStatusCode();
        // 返回尾部数组
        Header footers[] = httpMethod.getResponseFooters();
        // 获取响应消息实体 
        
        String body = "";
        if (null != httpMethod.getResponseBodyAsStream()) {
            // The body is decoded as UTF-8 whatever charset the response declares.
            BufferedReader reader = new BufferedReader(new InputStreamReader(httpMethod.getResponseBodyAsStream(), messageCharset));
            try {
            StringBuffer stringBuffer = new StringBuffer();
            String str = "";
            // readLine drops line terminators, so a body of "a\nb" comes back as "ab".
            while ((str = reader.readLine()) != null) {
                stringBuffer.append(str);
            }
            // 返回内容主体
            body = stringBuffer.toString();
            } finally {
                // Closing the reader in its own finally frees the stream even when reading a line
                // fails midway.
                reader.close();
            }
        }
        responseVO = new ResponseVO();
        responseVO.setBody(body);
        responseVO.setFooter(createHeadersMap(footers));
        responseVO.setHeader(createHeadersMap(headers));
        responseVO.setStatus(status);
        } finally {
            // Runs on success and on any exception, handing the connection back to the client's
            // manager.
            httpMethod.releaseConnection();
        }
        return responseVO;
    }



    /**
     * <p>描述:组装所需的Method请求
     * @param method exp: POST GET PUT DELETE
     */
    private HttpMethod getMethod(MethodEnum method, String url, String body) throws IOException {
        HttpMethod httpMethod = null;
        switch (method) {
            case GET:
                httpMethod = new GetMethod(url);
                break;
            case POST:
                PostMethod post = new PostMethod(url);
                if (null != body) {
                    // No content type is given, only the UTF-8 charset. A null body sends the POST
                    // with no entity.
                    RequestEntity requestEntity = new StringRequestEntity(body, null, messageCharset);
                    post.setRequestEntity(requestEntity);
                }
                httpMethod = post;
                break;

            case PUT:
                PutMethod put = new PutMethod(url);
                if (null != body) {
                    RequestEntity request = new StringRequestEntity(body, null, messageCharset);
                    put.setRequestEntity(request);
                }
                httpMethod = put;
                break;

            case DELETE:
                // GET and DELETE never carry a body, so contentBody is ignored for them.
                DeleteMethod del = new DeleteMethod(url);
                httpMethod = del;
                break;

            default:
                // Reached only for MethodEnum constants other than the four handled above.
                throw new UnsupportedOperationException();
        }
        return httpMethod;
    }

    /**
     * <p>描述:转化并返回新的Map对象
     * @return Map 键值对可以乱但不能缺
     */
    private Map<String, String> createHeadersMap(Header[] headers) {
        Map<String, String> ret = new HashMap<String, String>();
        // HashMap.put overwrites, so when a header name repeats, only its last value is kept.
        // Header order is not preserved.
        for (Header header : headers) {
            ret.put(header.getName(), header.getValue());
        }
        return ret;
    }

}

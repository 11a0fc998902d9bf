package com.solsafen.integration.uc.client.vo;

/**
 * 标记用于向业务服务层提供以及从业务服务层接受数据的 Java 对象。
 *
 */
public interface VO {
}

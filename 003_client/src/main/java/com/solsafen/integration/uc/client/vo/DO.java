package com.solsafen.integration.uc.client.vo;

/**
 * 标记用于向数据库写入或读取数据使用的 Java 对象。
 */
public interface DO {
}

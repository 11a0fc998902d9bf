/*
 * Single-method loader contract.
 */
package com.solsafen.core.framework.filter;

import java.util.Map;

/**
 * 本机替身：代替公司框架库中的 com.solsafen.core.framework.filter.ServiceInfoLoader（未发布）。
 * 由参数（如 uid）载入当前用户信息。
 */
public interface ServiceInfoLoader {

	Object load(Map param);
}

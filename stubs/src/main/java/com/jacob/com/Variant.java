package com.jacob.com;

/**
 * 本机替身：代替 Jacob COM 桥（net.sf.jacob-project:jacob）的 Variant。真件需要 Windows 与本地 DLL。
 * 只装一个 COM 调用的返回值；toString 给出它的文本。
 */
public class Variant {

	private final Object value;

	public Variant(Object value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}

package com.jacob.com;

/**
 * 本机替身：代替 Jacob COM 桥（net.sf.jacob-project:jacob）的 Dispatch。真件需要 Windows 与本地 DLL。
 * call 把按名调用转给目标控件（替身控件见 com.jacob.activeX.ActiveXComponent）。
 */
public class Dispatch {

	public static Variant call(Dispatch dispatchTarget, String name, Object... attributes) {
		return dispatchTarget.invoke(name, attributes);
	}

	protected Variant invoke(String name, Object[] attributes) {
		throw new IllegalStateException("没有可调用的 COM 对象: " + name);
	}
}

package com.jacob.activeX;

import java.util.ArrayList;
import java.util.List;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * 本机替身：代替 Jacob COM 桥（net.sf.jacob-project:jacob）的 ActiveXComponent 与其后的短信猫控件
 * prosms.noahsms（真件需要 Windows、本地 DLL、COM 控件与串口 GSM modem）。
 * 本替身充当那台 modem：Noah_Connection(端口) 连上，Noah_Send(号码, 内容) 在连上且号码非空时记下
 * 这条短信并答 1，否则答 0；Noah_Disconnection 断开（原已连上答 1）。getSent 读回发出的短信。
 */
public class ActiveXComponent extends Dispatch {

	private static final List<String[]> sent = new ArrayList<String[]>();
	private static String port;

	public ActiveXComponent(String programId) {
		if (!"prosms.noahsms".equals(programId)) {
			throw new IllegalStateException("未注册的 COM 控件: " + programId);
		}
	}

	@Override
	protected Variant invoke(String name, Object[] args) {
		synchronized (sent) {
			if ("Noah_Connection".equals(name)) {
				port = String.valueOf(args[0]);
				return new Variant(1);
			}
			if ("Noah_Send".equals(name)) {
				if (port == null || args[0] == null || "".equals(args[0])) {
					return new Variant(0);
				}
				sent.add(new String[] { port, String.valueOf(args[0]), String.valueOf(args[1]) });
				return new Variant(1);
			}
			if ("Noah_Disconnection".equals(name)) {
				int state = port == null ? 0 : 1;
				port = null;
				return new Variant(state);
			}
		}
		return super.invoke(name, args);
	}

	/** modem 发出的短信，每条为 {端口, 号码, 内容} */
	public static List<String[]> getSent() {
		synchronized (sent) {
			return new ArrayList<String[]>(sent);
		}
	}
}

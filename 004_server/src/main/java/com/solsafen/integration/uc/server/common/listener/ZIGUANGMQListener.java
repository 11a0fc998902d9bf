/*
 * Receives XML data-exchange messages from a message queue and turns each event's records into
 * department, teacher, student or course objects. It hands them to later processing through static
 * maps on ZIGUANGDataAccept. At web-app start-up, contextInitialized checks a property, starts the
 * queue listener, keeps the ServletContext in a static field and launches a DataMonitorThread with
 * the zgDataManage bean. Each message then flows from onMessage to parseXmlToObj to getEvenObjEle,
 * and then to one operate handler chosen by the event's ObjectName. Every handler builds a map
 * keyed by record Id and, while holding the ZIGUANGDataAccept class lock, stores it in the static
 * slot for the event's Action, first waiting on that lock when the slot still holds an earlier
 * map. The student and teacher handlers also write Base64 photos as .gif files under the web root
 * and replace nation codes with dictionary names.
 */
package com.solsafen.integration.uc.server.common.listener;

import com.solsafen.common.support.PropertyAccessorSupport;
import com.solsafen.integration.uc.server.biz.core.impl.ZIGUANGDataManageBizImpl;
import com.solsafen.integration.uc.server.common.util.DictionUtil;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.ziguangxmlobj.BdCourseXmlObj;
import com.solsafen.integration.uc.server.model.ziguangxmlobj.BdDeptXmlObj;
import com.solsafen.integration.uc.server.model.ziguangxmlobj.StBaseinfoXmlObj;
import com.solsafen.integration.uc.server.model.ziguangxmlobj.StBeadrollXmlObj;
import com.solsafen.integration.uc.server.model.ziguangxmlobj.StStudentParentXmlObj;
import com.solsafen.integration.uc.server.model.ziguangxmlobj.StStudentSourceXmlObj;
import com.solsafen.integration.uc.server.model.ziguangxmlobj.ThBaseinfoXmlObj;
import com.solsafen.integration.uc.server.model.ziguangxmlobj.UserXmlObj;
import com.opendata.dataexclient.common.ListenServer;
import com.opendata.dataexclient.common.UeExchangeMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;
import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

import java.util.Base64;

/**
 * Serves both as the web-app lifecycle listener that starts the exchange client and as the message
 * callback. The ServletContext captured at start-up is kept static so photo saving can reach it
 * from onMessage, which receives no context of its own.
 */
public class ZIGUANGMQListener implements UeExchangeMessage,
		ServletContextListener {

	/**
	 * Set in contextInitialized and read by photoSave to turn web paths into disk paths. It stays
	 * null when the interface property is not "true", or when start-up throws before the
	 * assignment.
	 */
	static ServletContext servletContext = null;

	/**
	 * Logger named "ucserver". Batch payloads and storage errors go here, while JMS and parse
	 * failures only go to standard error through printStackTrace.
	 */
	Logger log = Logger.getLogger("ucserver");

	/**
	 * Description:监听MQ服务器中的数据，提取数据并放入ZIGUANGDataAccept的静态Map中以供业务处理
	 */
	public void onMessage(Message message) {

		// The cast assumes every message is a TextMessage. Any other Message type throws
		// ClassCastException, which is not caught here.
		TextMessage textMsg = (TextMessage) message;
		String xmlDataStr = "";
		try {
			// 获取推送的xml数据
			xmlDataStr = textMsg.getText();

			// Null or empty payloads are dropped silently. Anything else is parsed on the calling
			// thread, so if a handler blocks in wait(), this call does not return until that
			// thread is notified.
			if (null != xmlDataStr && !xmlDataStr.equals("")) {
				parseXmlToObj(xmlDataStr);
			}

		} catch (JMSException e) {
			// Only a JMSException from getText is caught. Runtime exceptions from parsing, such as
			// those from missing elements, propagate to the caller.
			e.printStackTrace();
		}
	}

	/**
	 * No cleanup is done when the context shuts down.
	 */
	@Override
	public void contextDestroyed(ServletContextEvent contextEvent) {
	}

	/**
	 * Description:web环境初始化
	 */
	@Override
	public void contextInitialized(ServletContextEvent contextEvent) {

		// Everything below runs only when the property UC.INTERFACE_ZIGUANG equals "true" exactly,
		// case included. A null or any other value leaves the listener and monitor thread
		// unstarted and servletContext null.
		String zgDataOpen = PropertyAccessorSupport
				.getValue("UC.INTERFACE_ZIGUANG");
		if (zgDataOpen != null && zgDataOpen.equals("true")) {
			try {
				log.info("------------启动紫光数据监听器---------");
				// Order matters for the static state: servletContext is assigned only after
				// receiceMessage returns, and photoSave needs it to resolve paths.
				ListenServer listenServer = new ListenServer();
				listenServer.receiceMessage();
				servletContext = contextEvent.getServletContext();
				// getRequiredWebApplicationContext throws IllegalStateException when no Spring
				// root context is registered, and a bean of another type under "zgDataManage"
				// throws ClassCastException. Either lands in the catch below, and the monitor
				// thread is then not started.
				ApplicationContext ac = WebApplicationContextUtils
						.getRequiredWebApplicationContext(servletContext);
				ZIGUANGDataManageBizImpl zgDataManage = (ZIGUANGDataManageBizImpl) ac
						.getBean("zgDataManage");
				DataMonitorThread dataMonitor = new DataMonitorThread(
						zgDataManage);
				// Runs DataMonitorThread on its own thread with the zgDataManage bean, started
				// only after every earlier step succeeded.
				Thread dataMonitorThread = new Thread(dataMonitor);
				dataMonitorThread.start();
			} catch (Exception e) {
				// Failures are only printed and web-app start-up continues, even though the
				// listener may already be running at that point.
				e.printStackTrace();
			}
		}
	}

	/**
	 * @param xmlStr
	 *            紫光推送的xml数据
	 * @return：紫光推送的xml数据中最里层元素的实例
	 */
	public Element getEvenObjEle(String xmlStr) {
		// Stays null when the XML cannot be parsed or a SAX feature cannot be set, and is returned
		// as null in that case.
		Element eventObjEle = null;

		Document doc = null;
		try {
			SAXReader reader = new SAXReader();
			// External general entities, external parameter entities and external DTD loading are
			// switched off before reading. The pushed XML is therefore parsed without fetching
			// anything named in a DOCTYPE.
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			doc = reader.read(new StringReader(xmlStr));
			// Walks a fixed path, taking the first child at each level: root, then CIF_Event,
			// CIF_ObjectData and CIF_EventObject. Further events or objects in the same message
			// are ignored. A missing level makes get(0) throw IndexOutOfBoundsException, which is
			// not caught here.
			Element rootElt = doc.getRootElement();
			List event = rootElt.elements("CIF_Event");
			Element eventEle = (Element) event.get(0);
			List data = eventEle.elements("CIF_ObjectData");
			Element dataEle = (Element) data.get(0);
			List eventObj = dataEle.elements("CIF_EventObject");
			eventObjEle = (Element) eventObj.get(0);
		} catch (DocumentException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}

		return eventObjEle;
	}

	/**
	 * Description:将紫光电信xml数据转换成java对象
	 * 
	 * @param xmlString
	 */
	public void parseXmlToObj(String xmlString) {

		// If parsing failed, eventObjEle is null and the attribute reads below throw
		// NullPointerException, which reaches the caller of onMessage.
		Element eventObjEle = getEvenObjEle(xmlString);
		// 紫光电信推送过来的数据包中事件的对象名
		String objName = eventObjEle.attributeValue("ObjectName");
		// 紫光电信推送过来的数据包中事件的对象操作类型
		String actionType = eventObjEle.attributeValue("Action");

		// 根据事件的对象名判断推送过来的对象，并进行数据转换,放入静态Map中等待进一步处理
		if (objName.equals("bd_dept")) {
			// ObjectName picks the handler: bd_dept, th_baseinfo, st_baseinfo or bd_course. Any
			// other name is ignored without a log entry, and a missing ObjectName throws
			// NullPointerException at the first comparison.
			operateDeptXmlObj(eventObjEle, actionType);
		} else if (objName.equals("th_baseinfo")) {
			operateTeacherXmlObj(eventObjEle, actionType);
		} else if (objName.equals("st_baseinfo")) {
			operateStudentXmlObj(eventObjEle, actionType);
		} else if (objName.equals("bd_course")) {
			operateCourseXmlObj(eventObjEle, actionType);
		}

	}

	/**
	 * Turns CIF_BdCourse children into BdCourseXmlObj entries keyed by their Id attribute and
	 * publishes the map under the event's Action. Records that repeat an Id keep only the last
	 * one, because HashMap.put replaces the earlier entry.
	 */
	@SuppressWarnings("unused")
	private void operateCourseXmlObj(Element eventObjEle, String actionType) {
		Map<String, BdCourseXmlObj> dataMap = new HashMap<String, BdCourseXmlObj>();
		// The whole event element is serialised up front so it can be logged when the batch is
		// stored without waiting.
		String eventXmlStr = eventObjEle.asXML();
		Iterator courseIter = eventObjEle.elementIterator("CIF_BdCourse");
		while (courseIter.hasNext()) {
			BdCourseXmlObj courseXml = new BdCourseXmlObj();

			// 获取课程实例
			Element courseEle = (Element) courseIter.next();
			// 获取属性Id
			String courseId = courseEle.attributeValue("Id");
			courseXml.setId(courseId);

			// Delete events carry only the Id. For every other action the name child is required,
			// and a course without one throws NullPointerException, which loses the whole message.
			if (!actionType.equals("delete")) {
				Element nameEle = courseEle.element("name");
				courseXml.setName(nameEle.getTextTrim());
			}

			dataMap.put(courseId, courseXml);
		}

		// The class object is both the lock and the wait/notify monitor for all of the static
		// maps, and it is shared by every handler here and by any code that reads those maps.
		synchronized (ZIGUANGDataAccept.class) {

			// Each action has one slot. If the slot is null, the new map is stored at once and the
			// raw XML is logged. Otherwise wait() releases the lock and blocks until some thread
			// calls notify or notifyAll on ZIGUANGDataAccept.class; the slot is then overwritten
			// without logging. Example: two insert batches arrive in a row. The first fills
			// insertCourseXmlMap, and the second waits until notified, then replaces it. An Action
			// other than these four publishes nothing.
			if (actionType.equals("init")) {
				// 初始化课程信息
				if (null != ZIGUANGDataAccept.initCourseXmlMap) {
					try {
						// If the thread is interrupted while waiting, the error is logged and the
						// new batch is dropped, so the slot keeps its old map.
						ZIGUANGDataAccept.class.wait();
						ZIGUANGDataAccept.initCourseXmlMap = new HashMap<String, BdCourseXmlObj>();
						ZIGUANGDataAccept.initCourseXmlMap = dataMap;
					} catch (InterruptedException e) {
						log.error("初始化课程信息出错:\r\n", e);
					}
				} else {
					ZIGUANGDataAccept.initCourseXmlMap = new HashMap<String, BdCourseXmlObj>();
					ZIGUANGDataAccept.initCourseXmlMap = dataMap;
					String msg = "课程初始化数据:\r\n";
					log.info(msg + eventXmlStr);
				}

			} else if (actionType.equals("update")) {
				// 更新课程
				if (null != ZIGUANGDataAccept.updateCourseXmlMap) {
					try {
						ZIGUANGDataAccept.class.wait();
						ZIGUANGDataAccept.updateCourseXmlMap = new HashMap<String, BdCourseXmlObj>();
						ZIGUANGDataAccept.updateCourseXmlMap = dataMap;
					} catch (InterruptedException e) {
						log.error("课程更新数据出错:\r\n", e);
					}
				} else {
					ZIGUANGDataAccept.updateCourseXmlMap = new HashMap<String, BdCourseXmlObj>();
					ZIGUANGDataAccept.updateCourseXmlMap = dataMap;
					String msg = "课程更新数据:\r\n";
					log.info(msg + eventXmlStr);
				}

			} else if (actionType.equals("insert")) {
				// 添加课程
				if (null != ZIGUANGDataAccept.insertCourseXmlMap) {
					try {
						ZIGUANGDataAccept.class.wait();
						ZIGUANGDataAccept.insertCourseXmlMap = new HashMap<String, BdCourseXmlObj>();
						ZIGUANGDataAccept.insertCourseXmlMap = dataMap;
					} catch (InterruptedException e) {
						log.error("课程添加数据出错:\r\n", e);
					}
				} else {
					ZIGUANGDataAccept.insertCourseXmlMap = new HashMap<String, BdCourseXmlObj>();
					ZIGUANGDataAccept.insertCourseXmlMap = dataMap;
					String msg = "课程添加数据：\r\n";
					log.info(msg + eventXmlStr);
				}

			} else if (actionType.equals("delete")) {
				// 删除课程
				if (null != ZIGUANGDataAccept.deleteCourseXmlMap) {
					try {
						ZIGUANGDataAccept.class.wait();
						ZIGUANGDataAccept.deleteCourseXmlMap = new HashMap<String, BdCourseXmlObj>();
						ZIGUANGDataAccept.deleteCourseXmlMap = dataMap;
					} catch (InterruptedException e) {
						log.error("删除课程数据出错:\r\n", e);
					}
				} else {
					// Same hand-off as the other actions; delete maps hold objects that carry only
					// an Id.
					ZIGUANGDataAccept.deleteCourseXmlMap = new HashMap<String, BdCourseXmlObj>();
					ZIGUANGDataAccept.deleteCourseXmlMap = dataMap;
					String msg = "删除课程数据:\r\n";
					log.info(msg + eventXmlStr);
				}
			}
		}

	}

	/**
	 * Builds StBaseinfoXmlObj entries from CIF_StBaseinfo children, with nested parent, source,
	 * enrolment and account objects, and publishes them in the same way as the course handler.
	 * Photos are written to disk while parsing, before the batch is published.
	 */
	@SuppressWarnings("unused")
	private void operateStudentXmlObj(Element eventObjEle, String actionType) {

		Map<String, StBaseinfoXmlObj> dataMap = new HashMap<String, StBaseinfoXmlObj>();
		String eventXmlStr = eventObjEle.asXML();

		// 学生总计条数
		String studentTotalCountStr = eventObjEle.attributeValue("Total");
		// 当前条数
		String studentCurrentCountStr = eventObjEle.attributeValue("CurrMaxNum");
		// Total and CurrMaxNum are required integers, and a missing or non-numeric value throws
		// NumberFormatException before any record is read. Example: Total="250" and
		// CurrMaxNum="100" store 250 and 100 as the counts. They are stored for every action,
		// delete included, before the synchronized block.
		int studentTotalCount = Integer.parseInt(studentTotalCountStr);
		int studentCurrentCount = Integer.parseInt(studentCurrentCountStr);
		ZIGUANGDataAccept.setStudentTotalCount(studentTotalCount);
		ZIGUANGDataAccept.setStudentCurrentCount(studentCurrentCount);

		Iterator studentsIter = eventObjEle.elementIterator("CIF_StBaseinfo");
		while (studentsIter.hasNext()) {
			StBaseinfoXmlObj studentXml = new StBaseinfoXmlObj();
			// 获取学生实例
			Element studentEle = (Element) studentsIter.next();
			// 获取属性Id
			String studentId = studentEle.attributeValue("Id");
			// The Id is kept for every action and also serves as the map key, the photo file name
			// and the account's tuzaUserId.
			studentXml.setId(studentId);

			// For non-delete actions, every child read without a null check must be present. A
			// missing one throws NullPointerException and the whole message is lost. Elements
			// checked for null further down are optional.
			if (!actionType.equals("delete")) {
				Element nameEle = studentEle.element("name");
				String stuName = nameEle.getTextTrim();
				studentXml.setName(stuName);

				Element pidEle = studentEle.element("pid");
				studentXml.setPid(pidEle.getTextTrim());

				Element addressEle = studentEle.element("address");
				studentXml.setAddress(addressEle.getTextTrim());

				Element addressCodeEle = studentEle.element("addressCode");
				studentXml.setAddressCode(addressCodeEle.getTextTrim());

				Element abirthdateEle = studentEle.element("birthdate");
				studentXml.setBirthdate(abirthdateEle.getTextTrim());

				Element cardIdEle = studentEle.element("cardId");
				studentXml.setCardId(cardIdEle.getTextTrim());

				Element cardTypeEle = studentEle.element("cardType");
				studentXml.setCardType(cardTypeEle.getTextTrim());

				Element citizenCodeEle = studentEle.element("citizenCode");
				studentXml.setCitizenCode(citizenCodeEle.getTextTrim());

				Element countryCodeEle = studentEle.element("countryCode");
				studentXml.setCountryCode(countryCodeEle.getTextTrim());

				Element genderEle = studentEle.element("gender");
				studentXml.setGender(genderEle.getTextTrim());

				Element healthCodeEle = studentEle.element("healthCode");
				studentXml.setHealthCode(healthCodeEle.getTextTrim());

				Element homePlaceCodeEle = studentEle.element("homePlaceCode");
				studentXml.setHomePlaceCode(homePlaceCodeEle.getTextTrim());

				Element linkAddressEle = studentEle.element("linkAddress");
				studentXml.setLinkAddress(linkAddressEle.getTextTrim());

				Element localfEle = studentEle.element("localf");
				studentXml.setLocalf(localfEle.getTextTrim());

				Element nationcodeEle = studentEle.element("nationcode");
				// The raw code is replaced by a dictionary name through nationNameOperate, so
				// nationcode ends up holding a name.
				String nationName = this.nationNameOperate(nationcodeEle.getTextTrim());
				studentXml.setNationcode(nationName);

				Element nativeCodeEle = studentEle.element("nativeCode");
				studentXml.setNativeCode(nativeCodeEle.getTextTrim());

				Element oldNameEle = studentEle.element("oldName");
				studentXml.setOldName(oldNameEle.getTextTrim());

				// The photo element must exist even when it is empty. Empty text makes photoSave
				// skip the file write.
				Element photoEle = studentEle.element("photo");
				String photoContent = photoEle.getTextTrim();
				String filePath = "/integration/uc/jsp/jcxxgl/xuesheng/upload/";
				this.photoSave(photoContent, studentId, filePath);
				// A skipped or failed write in photoSave is only logged, so the stored name does
				// not prove that the file exists.
				studentXml.setPhoto(studentId + ".gif");// 没有照片也保存一个名字文件

				Element pinyinEle = studentEle.element("pinyin");
				studentXml.setPinyin(pinyinEle.getTextTrim());

				Element scoreEle = studentEle.element("score");
				studentXml.setScore(scoreEle.getTextTrim());

				Element singlefEle = studentEle.element("singlef");
				studentXml.setSinglef(singlefEle.getTextTrim());

				Element typeEle = studentEle.element("type");
				studentXml.setType(typeEle.getTextTrim());

				Element colonyCodeEle = studentEle.element("colonyCode");
				studentXml.setColonyCode(colonyCodeEle.getTextTrim());

				Element inschoolModeEle = studentEle.element("inschoolMode");
				studentXml.setInschoolMode(inschoolModeEle.getTextTrim());

				Element specialityEle = studentEle.element("speciality");
				studentXml.setSpeciality(specialityEle.getTextTrim());

				Element emailEle = studentEle.element("email");
				studentXml.setEmail(emailEle.getTextTrim());

				Element citizenPlaceEle = studentEle.element("citizenPlace");
				studentXml.setCitizenPlace(citizenPlaceEle.getTextTrim());

				Element citizenPlaceCodeEle = studentEle
						.element("citizenPlaceCode");
				studentXml.setCitizenPlaceCode(citizenPlaceCodeEle.getTextTrim());

				Element faithEle = studentEle.element("faith");
				studentXml.setFaith(faithEle.getTextTrim());

				Element specialityfEle = studentEle.element("specialityf");
				studentXml.setSpecialityf(specialityfEle.getTextTrim());

				Element noteEle = studentEle.element("note");
				studentXml.setNote(noteEle.getTextTrim());

				Element polityEle = studentEle.element("polity");
				studentXml.setPolity(polityEle.getTextTrim());

				// 获取学生家长属性
				Element parentRootEle = studentEle.element("stStudentparents");

				// Each stStudentparent child becomes one parent object. This level reads the
				// lowercase id attribute, unlike the Id used elsewhere. parentName is optional and
				// relationcode is required.
				Iterator parentItem = parentRootEle.elementIterator("stStudentparent");
				Set<StStudentParentXmlObj> parentSet = new HashSet<StStudentParentXmlObj>();
				while (parentItem.hasNext()) {
					StStudentParentXmlObj spXml = new StStudentParentXmlObj();
					if (spXml != null) {
						Element parentEle = (Element) parentItem.next();
						String parentId = parentEle.attributeValue("id");
						spXml.setId(parentId);

						Element parentNameEle = parentEle.element("parentName");
						if (parentNameEle != null) {
							spXml.setParentName(parentNameEle.getTextTrim());
						}

						Element relationcodeEle = parentEle.element("relationcode");
						spXml.setRelationcode(relationcodeEle.getTextTrim());

						parentSet.add(spXml);
					}
				}
				studentXml.setStStudentParentXmlObj(parentSet);

				// 学生来源属性
				Element studentSourceEle = studentEle.element("stStudentsourc");
				// stStudentsourc must exist, because its Id is read unconditionally, but its four
				// children are optional and are left unset when absent.
				StStudentSourceXmlObj studentSource = new StStudentSourceXmlObj();

				String sourceId = studentSourceEle.attributeValue("Id");
				studentSource.setId(sourceId);

				Element areaCodeEle = studentSourceEle.element("areaCode");
				if (areaCodeEle != null) {
					studentSource.setAreaCode(areaCodeEle.getTextTrim());
				}

				Element entryWayEle = studentSourceEle.element("entryWay");
				if (entryWayEle != null) {
					studentSource.setEntryWay(entryWayEle.getTextTrim());
				}

				Element oldSchoolNameEle = studentSourceEle.element("oldSchoolName");
				if (oldSchoolNameEle != null) {
					studentSource.setOldSchoolName(oldSchoolNameEle.getTextTrim());
				}

				Element sourceEle = studentSourceEle.element("source");
				if (sourceEle != null) {
					studentSource.setSource(sourceEle.getTextTrim());
				}

				studentXml.setStudentSource(studentSource);

				Element telephoneEle = studentEle.element("telephone");
				studentXml.setTelephone(telephoneEle.getTextTrim());

				Element zipEle = studentEle.element("zip");
				studentXml.setZip(zipEle.getTextTrim());

				// 获取学生注册属性
				Element beadrollEle = studentEle.element("stBeadroll");
				// stBeadroll is also required, while inSchoolId, deptId and foundation are
				// optional.
				StBeadrollXmlObj beadrollXml = new StBeadrollXmlObj();

				String beadRollId = beadrollEle.attributeValue("Id");

				Element inSchoolIdEle = beadrollEle.element("inSchoolId");
				if (inSchoolIdEle != null) {
					String inSchoolId = inSchoolIdEle.getTextTrim();
					beadrollXml.setInSchoolId(inSchoolId);
				}

				Element deptIdEle = beadrollEle.element("deptId");
				if (deptIdEle != null) {
					String deptId = deptIdEle.getTextTrim();
					beadrollXml.setDeptId(deptId);
				}

				Element foundationEle = beadrollEle.element("foundation");
				if (foundationEle != null) {
					String foundation = foundationEle.getTextTrim();
					beadrollXml.setFoundation(foundation);
				}

				beadrollXml.setId(beadRollId);

				studentXml.setBeadrollXml(beadrollXml);

				// 获取学生账户信息
				Element studentAccountEle = studentEle.element("esUser");
				// esUser, loginName and viewname are required. tuzaUserId links the account back
				// to the student Id.
				UserXmlObj userXmlObj = new UserXmlObj();
				String userAccountId = studentAccountEle.attributeValue("Id");
				userXmlObj.setId(userAccountId);

				Element loginNameEle = studentAccountEle.element("loginName");
				userXmlObj.setLoginName(loginNameEle.getTextTrim());

				Element viewNameEle = studentAccountEle.element("viewname");
				userXmlObj.setViewname(viewNameEle.getTextTrim());

				userXmlObj.setTuzaUserId(studentId);

				studentXml.setUserXmlObj(userXmlObj);
			}

			dataMap.put(studentId, studentXml);
		}

		// 将对应的map信息放入ZIGUANGDataAccept的静态数据中以供最终处理
		synchronized (ZIGUANGDataAccept.class) {

			// Student maps use the same one-slot-per-action wait-and-replace protocol as the
			// course maps.
			if (actionType.equals("init")) {
				// 初始化学生数据
				if (null != ZIGUANGDataAccept.initStudentXmlMap) {
					try {
						ZIGUANGDataAccept.class.wait();
						ZIGUANGDataAccept.initStudentXmlMap = new HashMap<String, StBaseinfoXmlObj>();
						ZIGUANGDataAccept.initStudentXmlMap = dataMap;
					} catch (InterruptedException e) {
						log.error("初始化学生数据出错:\r\n", e);
					}
				} else {
					ZIGUANGDataAccept.initStudentXmlMap = new HashMap<String, StBaseinfoXmlObj>();
					ZIGUANGDataAccept.initStudentXmlMap = dataMap;
					String msg = "初始化学生数据:\r\n";
					log.info(msg + eventXmlStr);
				}

			} else if (actionType.equals("update")) {
				// 更新学生数据
				if (null != ZIGUANGDataAccept.updateStudentXmlMap) {
					try {
						ZIGUANGDataAccept.class.wait();
						ZIGUANGDataAccept.updateStudentXmlMap = new HashMap<String, StBaseinfoXmlObj>();
						ZIGUANGDataAccept.updateStudentXmlMap = dataMap;
					} catch (InterruptedException e) {
						log.error("更新学生数据出错：\r\n", e);
					}
				} else {
					ZIGUANGDataAccept.updateStudentXmlMap = new HashMap<String, StBaseinfoXmlObj>();
					ZIGUANGDataAccept.updateStudentXmlMap = dataMap;
					String msg = "更新学生数据：\r\n";
					log.info(msg + eventXmlStr);
				}

			} else if (actionType.equals("insert")) {
				// 添加学生数据
				if (null != ZIGUANGDataAccept.insertStudentXmlMap) {
					try {
						ZIGUANGDataAccept.class.wait();
						ZIGUANGDataAccept.insertStudentXmlMap = new HashMap<String, StBaseinfoXmlObj>();
						ZIGUANGDataAccept.insertStudentXmlMap = dataMap;
					} catch (InterruptedException e) {
						log.error("添加学生数据出错:\r\n", e);
					}
				} else {
					ZIGUANGDataAccept.insertStudentXmlMap = new HashMap<String, StBaseinfoXmlObj>();
					ZIGUANGDataAccept.insertStudentXmlMap = dataMap;
					String msg = "添加学生数据:\r\n";
					log.info(msg + eventXmlStr);
				}

			} else if (actionType.equals("delete")) {
				// 删除学生数据
				if (null != ZIGUANGDataAccept.deleteStudentXmlMap) {
					try {
						ZIGUANGDataAccept.class.wait();
						ZIGUANGDataAccept.deleteStudentXmlMap = new HashMap<String, StBaseinfoXmlObj>();
						ZIGUANGDataAccept.deleteStudentXmlMap = dataMap;
					} catch (InterruptedException e) {
						log.error("删除学生出错：\r\n", e);
					}
				} else {
					ZIGUANGDataAccept.deleteStudentXmlMap = new HashMap<String, StBaseinfoXmlObj>();
					ZIGUANGDataAccept.deleteStudentXmlMap = dataMap;
					String msg = "删除学生数据：\r\n";
					log.info(msg + eventXmlStr);
				}
			}
		}

	}

	/**
	 * Decodes Base64 photo text and writes it as name.gif in the web directory filePath, replacing
	 * any existing file. Every failure is logged and swallowed, so callers never learn whether a
	 * file was written.
	 */
	private void photoSave(String photoContent, String name, String filePath) {

		// Null or blank content, or an empty name, writes nothing. A null name throws
		// NullPointerException here, because only name.equals is used.
		if (photoContent == null || photoContent.trim().equals("")
				|| name.equals("")) {
			return;
		}

		// The MIME decoder ignores line breaks and other characters outside the Base64 alphabet.
		// Wrapped text, and the untrimmed text the teacher handler passes, still decodes.
		Base64.Decoder decoder = Base64.getMimeDecoder();
		OutputStream out = null;
		String fileName = "";
		try {
			// Resolves against the ServletContext stored at start-up. If that field was never set,
			// a NullPointerException is raised here and then logged by the catch.
			String realFilePath = servletContext.getRealPath(filePath);
			fileName = realFilePath + File.separator + name + ".gif";
			// Both paths are canonicalised, so a name such as ../x is resolved before the check.
			// If the target would fall outside the upload directory, the method returns without
			// writing.
			String baseDir = new File(realFilePath).getCanonicalPath() + File.separator;
			if (!new File(fileName).getCanonicalPath().startsWith(baseDir)) {
				return;
			}
			byte[] bytes = null;
			bytes = decoder.decode(photoContent);
			for (int i = 0; i < bytes.length; ++i) {
				if (bytes[i] < 0) {
					bytes[i] += 256;
				}
			}

			// FileOutputStream creates or truncates the file, and the finally block closes the
			// stream even when the write fails.
			out = new FileOutputStream(fileName);
			out.write(bytes);
			out.flush();
			
		} catch (Exception e) {
			log.error("保存照片出错:" + fileName, e);
		} finally{
			if(out!=null){
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}
	
	}

	/**
	 * Builds ThBaseinfoXmlObj entries from CIF_ThBaseinfo children, with department ids and an
	 * account, saves photos, and publishes the map in the same way as the other handlers.
	 */
	@SuppressWarnings("unused")
	private void operateTeacherXmlObj(Element eventObjEle, String actionType) {

		Map<String, ThBaseinfoXmlObj> dataMap = new HashMap<String, ThBaseinfoXmlObj>();
		String enventXmlStr = eventObjEle.asXML();

		// 老师总计条数
		String teacherTotalCountStr = eventObjEle.attributeValue("Total");
		// 当前条数
		String teacherCurrentCountStr = eventObjEle
				.attributeValue("CurrMaxNum");
		// Same required Total and CurrMaxNum parsing as for students, feeding the teacher
		// counters, also before the synchronized block.
		int teacherTotalCount = Integer.parseInt(teacherTotalCountStr);
		int teacherCurrentCount = Integer.parseInt(teacherCurrentCountStr);
		ZIGUANGDataAccept.setTeacherTotalCount(teacherTotalCount);
		ZIGUANGDataAccept.setTeacherCurrentCount(teacherCurrentCount);

		Iterator teachersIter = eventObjEle.elementIterator("CIF_ThBaseinfo");
		while (teachersIter.hasNext()) {

			ThBaseinfoXmlObj teacherXml = new ThBaseinfoXmlObj();

			Element teacherEle = (Element) teachersIter.next();
			String teacherId = teacherEle.attributeValue("Id");
			teacherXml.setId(teacherId);

			// For non-delete actions, every child read without a null check is required.
			// addressDetails and postCode are the only optional top-level children.
			if (!actionType.equals("delete")) {

				Element nameEle = teacherEle.element("name");
				String teaName = nameEle.getTextTrim();
				teacherXml.setName(teaName);

				Element addressEl = teacherEle.element("address");
				teacherXml.setAddress(addressEl.getTextTrim());

				Element addressDetailsEl = teacherEle.element("addressDetails");
				if (addressDetailsEl != null) {
					teacherXml.setAddressDetails(addressDetailsEl.getTextTrim());
				}

				Element birthdateEl = teacherEle.element("birthdate");
				teacherXml.setBirthdate(birthdateEl.getTextTrim());

				Element certificateIdEl = teacherEle.element("certificateId");
				teacherXml.setCertificateId(certificateIdEl.getTextTrim());

				Element certificatesTypeEl = teacherEle
						.element("certificatesType");
				teacherXml.setCertificatesType(certificatesTypeEl.getTextTrim());

				Element culturalLevelEl = teacherEle.element("culturalLevel");
				teacherXml.setCulturalLevel(culturalLevelEl.getTextTrim());

				Element emailEl = teacherEle.element("email");
				teacherXml.setEmail(emailEl.getTextTrim());

				Element genderEl = teacherEle.element("gender");
				teacherXml.setGender(genderEl.getTextTrim());

				Element healthCodeEl = teacherEle.element("healthCode");
				teacherXml.setHealthCode(healthCodeEl.getTextTrim());

				Element nationCodeEl = teacherEle.element("nationCode");
				String nationName = this.nationNameOperate(nationCodeEl.getTextTrim());
				teacherXml.setNationCode(nationName);

				Element pinyinEl = teacherEle.element("pinyin");
				teacherXml.setPinyin(pinyinEl.getTextTrim());

				Element oldNameEl = teacherEle.element("oldName");
				teacherXml.setOldName(oldNameEl.getTextTrim());

				Element polityCodeEl = teacherEle.element("polityCode");
				teacherXml.setPolityCode(polityCodeEl.getTextTrim());

				Element postCodeEl = teacherEle.element("postCode");
				if (postCodeEl != null) {
					teacherXml.setPostCode(postCodeEl.getTextTrim());
				}

				Element schoolIdEl = teacherEle.element("schoolId");
				teacherXml.setSchoolId(schoolIdEl.getTextTrim());

				Element photoEl = teacherEle.element("photo");
				// getText keeps surrounding whitespace, unlike the student photo read. A photo
				// made only of whitespace still writes nothing, because photoSave trims before its
				// emptiness check.
				String photoContent = photoEl.getText();
				// Teacher photos use their own upload directory, with the same Id.gif naming as
				// student photos.
				String filePath = "/integration/uc/jsp/jcxxgl/jzggl/uploadtimags/";
				this.photoSave(photoContent, teacherId, filePath);
				teacherXml.setPhoto(teacherId+".gif");// 没有照片也保存一个名字文件

				Element citizenPlaceEl = teacherEle.element("citizenPlace");
				teacherXml.setCitizenPlace(citizenPlaceEl.getTextTrim());

				Element citizenCodeEl = teacherEle.element("citizenCode");
				teacherXml.setCitizenCode(citizenCodeEl.getTextTrim());

				Element nativeCodeEl = teacherEle.element("nativeCode");
				teacherXml.setNativeCode(nativeCodeEl.getTextTrim());

				Element curAddressCodeEl = teacherEle.element("curAddressCode");
				teacherXml.setCurAddressCode(curAddressCodeEl.getTextTrim());

				Element citizenPlaceCodeEl = teacherEle
						.element("citizenPlaceCode");
				teacherXml.setCitizenPlaceCode(citizenPlaceCodeEl.getTextTrim());

				Element maritalStatusEl = teacherEle.element("maritalStatus");
				teacherXml.setMaritalStatus(maritalStatusEl.getTextTrim());

				Element faithEl = teacherEle.element("faith");
				teacherXml.setFaith(faithEl.getTextTrim());

				Element telephoneEl = teacherEle.element("telephone");
				teacherXml.setTelephone(telephoneEl.getTextTrim());

				Element zipEl = teacherEle.element("zip");
				teacherXml.setZip(zipEl.getTextTrim());

				Element memberCodeEl = teacherEle.element("memberCode");
				teacherXml.setMemberCode(memberCodeEl.getTextTrim());

				Element weaveCodeEl = teacherEle.element("weaveCode");
				teacherXml.setWeaveCode(weaveCodeEl.getTextTrim());

				// 获取老师部门属性
				Element deptRootEle = teacherEle.element("depts");

				// Only each dept's Id is taken. The list keeps document order and can hold
				// duplicates, and a teacher without a depts element throws NullPointerException.
				Iterator deptsIter = deptRootEle.elementIterator("dept");

				List<BdDeptXmlObj> deptXmlList = new ArrayList<BdDeptXmlObj>();
				while (deptsIter.hasNext()) {
					Element deptEle = (Element) deptsIter.next();
					BdDeptXmlObj deptXml = new BdDeptXmlObj();
					String deptId = deptEle.attributeValue("Id");
					deptXml.setId(deptId);

					deptXmlList.add(deptXml);
				}

				teacherXml.setDeptXmlObjList(deptXmlList);

				// 获取老师账户信息
				Element teacherAccountEle = teacherEle.element("esUser");
				UserXmlObj userXmlObj = new UserXmlObj();
				String userAccountId = teacherAccountEle.attributeValue("Id");
				userXmlObj.setId(userAccountId);

				Element loginNameEle = teacherAccountEle.element("loginName");
				userXmlObj.setLoginName(loginNameEle.getTextTrim());

				Element viewNameEle = teacherAccountEle.element("viewname");
				userXmlObj.setViewname(viewNameEle.getTextTrim());

				// tuzaUserId ties the account to the teacher Id, which is also the map key and the
				// photo name.
				userXmlObj.setTuzaUserId(teacherId);

				teacherXml.setUserXmlObj(userXmlObj);

			}

			dataMap.put(teacherId, teacherXml);
		}

		// Teacher maps use the same one-slot-per-action wait-and-replace protocol as courses and
		// students.
		synchronized (ZIGUANGDataAccept.class) {

			// 将对应的map信息放入ZIGUANGDataAccept的静态数据中以供最终处理
			if (actionType.equals("init")) {
				// 初始化老师数据
				if (null != ZIGUANGDataAccept.initTeacherXmlMap) {
					try {
						ZIGUANGDataAccept.class.wait();
						ZIGUANGDataAccept.initTeacherXmlMap = new HashMap<String, ThBaseinfoXmlObj>();
						ZIGUANGDataAccept.initTeacherXmlMap = dataMap;
					} catch (InterruptedException e) {
						log.error("初始化老师出错:\r\n", e);
					}
				} else {
					ZIGUANGDataAccept.initTeacherXmlMap = new HashMap<String, ThBaseinfoXmlObj>();
					ZIGUANGDataAccept.initTeacherXmlMap = dataMap;
					String msg = "初始化老师数据:\r\n";
					log.info(msg + enventXmlStr);
				}

			} else if (actionType.equals("update")) {
				// 更新老师数据
				if (null != ZIGUANGDataAccept.updateTeacherXmlMap) {
					try {
						ZIGUANGDataAccept.class.wait();
						ZIGUANGDataAccept.updateTeacherXmlMap = new HashMap<String, ThBaseinfoXmlObj>();
						ZIGUANGDataAccept.updateTeacherXmlMap = dataMap;
					} catch (InterruptedException e) {
						log.error("更新老师出错:\r\n", e);
					}
				} else {
					ZIGUANGDataAccept.updateTeacherXmlMap = new HashMap<String, ThBaseinfoXmlObj>();
					ZIGUANGDataAccept.updateTeacherXmlMap = dataMap;
					String msg = "更新老师数据:\r\n";
					log.info(msg + enventXmlStr);
				}

			} else if (actionType.equals("insert")) {
				// 添加老师数据
				if (null != ZIGUANGDataAccept.insertTeacherXmlMap) {
					try {
						ZIGUANGDataAccept.class.wait();
						ZIGUANGDataAccept.insertTeacherXmlMap = new HashMap<String, ThBaseinfoXmlObj>();
						ZIGUANGDataAccept.insertTeacherXmlMap = dataMap;
					} catch (InterruptedException e) {
						log.error("添加老师出错：\r\n", e);
					}
				} else {
					ZIGUANGDataAccept.insertTeacherXmlMap = new HashMap<String, ThBaseinfoXmlObj>();
					ZIGUANGDataAccept.insertTeacherXmlMap = dataMap;
					String msg = "添加老师数据：\r\n";
					log.info(msg + enventXmlStr);
				}

			} else if (actionType.equals("delete")) {
				// 删除老师数据
				if (null != ZIGUANGDataAccept.deleteTeacherXmlMap) {
					try {
						ZIGUANGDataAccept.class.wait();
						ZIGUANGDataAccept.deleteTeacherXmlMap = new HashMap<String, ThBaseinfoXmlObj>();
						ZIGUANGDataAccept.deleteTeacherXmlMap = dataMap;
					} catch (InterruptedException e) {
						log.error("删除老师出错:\r\n", e);
					}
				} else {
					ZIGUANGDataAccept.deleteTeacherXmlMap = new HashMap<String, ThBaseinfoXmlObj>();
					ZIGUANGDataAccept.deleteTeacherXmlMap = dataMap;
					String msg = "删除老师数据：\r\n";
					log.info(msg + enventXmlStr);
				}
			}
		}
	}

	private String nationNameOperate(String code) {
		// Null input returns null and empty input returns an empty string, both without reading
		// the dictionary.
		String nationName = null==code?null:"";
		if(code==null || code.isEmpty()) return nationName;
		
		// Scans dictionary entries of type 9002 in list order and returns the first name that
		// contains the code or is contained in it. With no match the result is the empty string.
		// Example: code "AB" matches a name "ABC" and also a name "A", whichever comes first.
		List<NbcUcDiction> dictionList = DictionUtil.getDictionByCodeType(9002);
    	for(NbcUcDiction diction:dictionList){
    		String dictionName = diction.getUdDictname();
    		if(dictionName.contains(code)||code.contains(dictionName)){
    			nationName = dictionName;
    			break;
    		}
    	}
		return nationName;
	}

	/**
	 * Converts CIF_Dept children into BdDeptXmlObj entries keyed by Id and publishes them like the
	 * other handlers, with no photo or count handling.
	 */
	@SuppressWarnings("unused")
	private void operateDeptXmlObj(Element eventObjEle, String actionType) {

		Map<String, BdDeptXmlObj> dataMap = new HashMap<String, BdDeptXmlObj>();
		String eventXmlStr = eventObjEle.asXML();

		Iterator deptsIter = eventObjEle.elementIterator("CIF_Dept");

		while (deptsIter.hasNext()) {

			BdDeptXmlObj deptXml = new BdDeptXmlObj();
			Element deptEle = (Element) deptsIter.next();
			String deptId = deptEle.attributeValue("Id");
			deptXml.setId(deptId);

			if (!actionType.equals("delete")) {

				Element nameEle = deptEle.element("name");
				// name, parentId, schoolId and type use getText, so their whitespace is kept.
				// name, schoolId and type are required, and parentId is optional.
				deptXml.setName(nameEle.getText());

				Element parentIdEle = deptEle.element("parentId");
				if (parentIdEle != null) {
					deptXml.setParentId(parentIdEle.getText());
				}

				Element schoolIdEle = deptEle.element("schoolId");
				deptXml.setSchoolId(schoolIdEle.getText());

				Element typeEle = deptEle.element("type");
				deptXml.setType(typeEle.getText());

				// code is read only when the raw type text is exactly "3", so a value such as " 3"
				// with spaces skips it. When type is "3", the code element is required.
				if (typeEle.getText().equals("3")) {
					Element codeEle = deptEle.element("code");
					deptXml.setCode(codeEle.getTextTrim());
				}
			}

			dataMap.put(deptId, deptXml);
		}

		// 将对应的map信息放入ZIGUANGDataAccept的静态数据中以供最终处理
		synchronized (ZIGUANGDataAccept.class) {

			// Same hand-off as the other handlers, except that interruptions here are logged at
			// info level rather than error.
			if (actionType.equals("init")) {
				// 初始化部门数据
				if (null != ZIGUANGDataAccept.initDeptXmlMap) {
					try {
						ZIGUANGDataAccept.class.wait();
						ZIGUANGDataAccept.initDeptXmlMap = new HashMap<String, BdDeptXmlObj>();
						ZIGUANGDataAccept.initDeptXmlMap = dataMap;
					} catch (InterruptedException e) {
						log.info("初始化部门出错：\r\n", e);
					}
				} else {
					ZIGUANGDataAccept.initDeptXmlMap = new HashMap<String, BdDeptXmlObj>();
					ZIGUANGDataAccept.initDeptXmlMap = dataMap;
					String msg = "初始化部门数据：\r\n";
					log.info(msg + eventXmlStr);
				}

			} else if (actionType.equals("update")) {
				// 更新部门数据
				if (null != ZIGUANGDataAccept.updateDeptXmlMap) {
					try {
						ZIGUANGDataAccept.class.wait();
						ZIGUANGDataAccept.updateDeptXmlMap = new HashMap<String, BdDeptXmlObj>();
						ZIGUANGDataAccept.updateDeptXmlMap = dataMap;
					} catch (InterruptedException e) {
						log.info("更新部门出错:\r\n", e);
					}
				} else {
					ZIGUANGDataAccept.updateDeptXmlMap = new HashMap<String, BdDeptXmlObj>();
					ZIGUANGDataAccept.updateDeptXmlMap = dataMap;
					String msg = "更新部门数据：\r\n";
					log.info(msg + eventXmlStr);
				}

			} else if (actionType.equals("insert")) {
				// 添加部门数据
				if (null != ZIGUANGDataAccept.insertDeptXmlMap) {
					try {
						ZIGUANGDataAccept.class.wait();
						ZIGUANGDataAccept.insertDeptXmlMap = new HashMap<String, BdDeptXmlObj>();
						ZIGUANGDataAccept.insertDeptXmlMap = dataMap;
					} catch (InterruptedException e) {
						log.info("添加部门出错:\r\n", e);
					}
				} else {
					ZIGUANGDataAccept.insertDeptXmlMap = new HashMap<String, BdDeptXmlObj>();
					ZIGUANGDataAccept.insertDeptXmlMap = dataMap;
					String msg = "添加部门数据：\r\n";
					log.info(msg + eventXmlStr);
				}

			} else if (actionType.equals("delete")) {
				// 删除部门数据
				if (null != ZIGUANGDataAccept.deleteDeptXmlMap) {
					try {
						ZIGUANGDataAccept.class.wait();
						ZIGUANGDataAccept.deleteDeptXmlMap = new HashMap<String, BdDeptXmlObj>();
						ZIGUANGDataAccept.deleteDeptXmlMap = dataMap;
					} catch (InterruptedException e) {
						log.info("删除部门出错:\r\n", e);
					}
				} else {
					ZIGUANGDataAccept.deleteDeptXmlMap = new HashMap<String, BdDeptXmlObj>();
					ZIGUANGDataAccept.deleteDeptXmlMap = dataMap;
					String msg = "删除部门数据:\r\n";
					log.info(msg + eventXmlStr);
				}
			}
		}

	}
}

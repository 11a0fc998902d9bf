/*
 * Declares an empty class with no fields and no methods; only the implicit constructor exists.
 */
package com.solsafen.integration.uc.server.model.ziguangxmlobj;

public class BdSchoolXmlObj {
	
}

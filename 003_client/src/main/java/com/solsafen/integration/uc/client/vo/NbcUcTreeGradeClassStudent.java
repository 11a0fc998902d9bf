package com.solsafen.integration.uc.client.vo;

/**
 * 年级-班级-学生
 * 
 */
public class NbcUcTreeGradeClassStudent implements VO {

	/**
	 * The three parts start as empty instances, so the getters return non-null until a setter is
	 * given null. The fields are package-private, so code in the same package can replace them
	 * without the setters.
	 */
	NbcUcGrade nug = new NbcUcGrade();
	NbcUcClass nuc = new NbcUcClass();
	NbcUcStudent nus = new NbcUcStudent();

	/**
	 * @return the nug
	 */
	public NbcUcGrade getNug() {
		return nug;
	}

	/**
	 * @param nug
	 *            the nug to set
	 */
	public void setNug(NbcUcGrade nug) {
		this.nug = nug;
	}

	/**
	 * @return the nuc
	 */
	public NbcUcClass getNuc() {
		return nuc;
	}

	/**
	 * @param nuc
	 *            the nuc to set
	 */
	public void setNuc(NbcUcClass nuc) {
		this.nuc = nuc;
	}

	/**
	 * @return the nus
	 */
	public NbcUcStudent getNus() {
		return nus;
	}

	/**
	 * @param nus
	 *            the nus to set
	 */
	public void setNus(NbcUcStudent nus) {
		this.nus = nus;
	}
}

/*
 * Bundles three tk model objects into one serializable object. Each is created eagerly, so on a
 * fresh instance the getters return new empty objects rather than null, until a setter replaces
 * them.
 */
package com.sysabex.toska.model.tk;

import java.io.Serializable;

public class GetRegInProcessModel implements Serializable {
	
	private static final long serialVersionUID = 3866583267083296680L;
	
	/**
	 * Package-private fields, so code in the same package can read or replace them without the
	 * setters; serializing this object also serializes all three nested objects, so each must be
	 * serializable.
	 */
	InsertRegInfoModel insertRegInfoModel = new InsertRegInfoModel();
	HobimEksikEvrakGuncellemeModel hobimEksikEvrakGuncellemeModel = new HobimEksikEvrakGuncellemeModel();
	HobimSorgulamaReturnType hobimSorgulamaReturnType = new HobimSorgulamaReturnType();
	
	
	
	
	public HobimEksikEvrakGuncellemeModel getHobimEksikEvrakGuncellemeModel() {
		return hobimEksikEvrakGuncellemeModel;
	}
	public void setHobimEksikEvrakGuncellemeModel(
			HobimEksikEvrakGuncellemeModel hobimEksikEvrakGuncellemeModel) {
		this.hobimEksikEvrakGuncellemeModel = hobimEksikEvrakGuncellemeModel;
	}
	public HobimSorgulamaReturnType getHobimSorgulamaReturnType() {
		return hobimSorgulamaReturnType;
	}
	public void setHobimSorgulamaReturnType(
			HobimSorgulamaReturnType hobimSorgulamaReturnType) {
		this.hobimSorgulamaReturnType = hobimSorgulamaReturnType;
	}
	public InsertRegInfoModel getInsertRegInfoModel() {
		return insertRegInfoModel;
	}
	public void setInsertRegInfoModel(InsertRegInfoModel insertRegInfoModel) {
		this.insertRegInfoModel = insertRegInfoModel;
	}
	
	

}

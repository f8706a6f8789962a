/*
 * Serializable holder for one Bayi record. Each of its sixteen fields has a plain getter and
 * setter with no validation or derived values, so a getter returns exactly what its setter last
 * stored.
 */
package com.sysabex.toska.model;

import java.io.Serializable;

/**
 * Toska structure'da dolastan bayi bilgisini tasiyan Model sinifidir.
 */
public class Bayi implements Serializable{

    /**
     * Set explicitly so earlier serialized forms still load after compatible field changes;
     * changing the value makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 6992511045304010080L;

    /**
     * Held apart from id, and nothing here links the two.
     */
    private int uniqueId;
    private int id;
    private String bayiKodu;
    private String bayiAdi;
    private String bayiTipi;
    /**
     * Never synced with bayiTipi, so callers must keep the two consistent.
     */
    private int bayiTipiId;
    private String ip;
    /**
     * An int, so an unset value and an explicit 0 look the same.
     */
    private int statu;
    private String SYAdSoyad;
    private String SYEmail;
    private String kapakKodu;
    /**
     * The parent fields are flat copied values, not a reference to another Bayi, so they do not
     * follow later changes to it.
     */
    private String parentBayiKodu;
    private String parentBayiAdi;
    private String parentBayiTipi;
    private String MagazaMuduruAdSoyad;
    private String MagazaMuduruEmail;

    public int getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }
    
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBayiKodu() {
        return bayiKodu;
    }

    public void setBayiKodu(String bayiKodu) {
        this.bayiKodu = bayiKodu;
    }

    public String getBayiAdi() {
        return bayiAdi;
    }

    public void setBayiAdi(String bayiAdi) {
        this.bayiAdi = bayiAdi;
    }

    public String getBayiTipi() {
        return bayiTipi;
    }

    public void setBayiTipi(String bayiTipi) {
        this.bayiTipi = bayiTipi;
    }

    public int getBayiTipiId() {
        return bayiTipiId;
    }

    public void setBayiTipiId(int bayiTipiId) {
        this.bayiTipiId = bayiTipiId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }

    public String getSYAdSoyad() {
        return SYAdSoyad;
    }

    /**
     * The parameter differs from the field only in case, so nothing shadows it and the bare name
     * assigns the field.
     */
    public void setSYAdSoyad(String sYAdSoyad) {
        SYAdSoyad = sYAdSoyad;
    }

    public String getSYEmail() {
        return SYEmail;
    }

    public void setSYEmail(String sYEmail) {
        SYEmail = sYEmail;
    }

    public String getKapakKodu() {
        return kapakKodu;
    }

    public void setKapakKodu(String kapakKodu) {
        this.kapakKodu = kapakKodu;
    }

    public String getParentBayiKodu() {
        return parentBayiKodu;
    }

    public void setParentBayiKodu(String parentBayiKodu) {
        this.parentBayiKodu = parentBayiKodu;
    }

    public String getParentBayiAdi() {
        return parentBayiAdi;
    }

    public void setParentBayiAdi(String parentBayiAdi) {
        this.parentBayiAdi = parentBayiAdi;
    }

    public String getParentBayiTipi() {
        return parentBayiTipi;
    }

    public void setParentBayiTipi(String parentBayiTipi) {
        this.parentBayiTipi = parentBayiTipi;
    }

    /**
     * JavaBeans naming exposes this as property magazaMuduruAdSoyad, while getSYAdSoyad keeps
     * SYAdSoyad because its first two letters are capitals; name-based bindings must use those
     * forms.
     */
    public String getMagazaMuduruAdSoyad() {
        return MagazaMuduruAdSoyad;
    }

    public void setMagazaMuduruAdSoyad(String magazaMuduruAdSoyad) {
        MagazaMuduruAdSoyad = magazaMuduruAdSoyad;
    }

    public String getMagazaMuduruEmail() {
        return MagazaMuduruEmail;
    }

    public void setMagazaMuduruEmail(String magazaMuduruEmail) {
        MagazaMuduruEmail = magazaMuduruEmail;
    }
    
}

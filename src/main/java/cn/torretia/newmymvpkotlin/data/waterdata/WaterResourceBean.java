/*
 * Carries one record of five int and five String fields through plain getters and setters that
 * store values as given. The class is Serializable, so a whole record can be written out and read
 * back by Java serialization. toString renders every field in declaration order.
 */
package cn.torretia.newmymvpkotlin.data.waterdata;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java serialization computes one from the class shape. Adding,
 * removing or retyping a field therefore changes it, and records serialized before the change no
 * longer read back.
 */
public class WaterResourceBean implements Serializable {
   /**
    * Int fields start at 0 and String fields at null until their setters run, so a record that is
    * never filled reports 0 for every int field.
    */
   private int F_DeleteMark;
   private String F_DemoFileUrl;
   private int F_EnabledMark;
   private int F_IsDefault;
   private String F_ItemId;
   private String F_MarkFileUrl;
   private int F_NeedPay;
   private int F_SortCode;
   private String F_TempletId;
   private String F_TempletName;

   public int getF_DeleteMark() {
      return F_DeleteMark;
   }

   public void setF_DeleteMark(int f_DeleteMark) {
      F_DeleteMark = f_DeleteMark;
   }

   public String getF_DemoFileUrl() {
      return F_DemoFileUrl;
   }

   public void setF_DemoFileUrl(String f_DemoFileUrl) {
      F_DemoFileUrl = f_DemoFileUrl;
   }

   public int getF_EnabledMark() {
      return F_EnabledMark;
   }

   public void setF_EnabledMark(int f_EnabledMark) {
      F_EnabledMark = f_EnabledMark;
   }

   public int getF_IsDefault() {
      return F_IsDefault;
   }

   public void setF_IsDefault(int f_IsDefault) {
      F_IsDefault = f_IsDefault;
   }

   public String getF_ItemId() {
      return F_ItemId;
   }

   public void setF_ItemId(String f_ItemId) {
      F_ItemId = f_ItemId;
   }

   public String getF_MarkFileUrl() {
      return F_MarkFileUrl;
   }

   public void setF_MarkFileUrl(String f_MarkFileUrl) {
      F_MarkFileUrl = f_MarkFileUrl;
   }

   public int getF_NeedPay() {
      return F_NeedPay;
   }

   public void setF_NeedPay(int f_NeedPay) {
      F_NeedPay = f_NeedPay;
   }

   public int getF_SortCode() {
      return F_SortCode;
   }

   public void setF_SortCode(int f_SortCode) {
      F_SortCode = f_SortCode;
   }

   public String getF_TempletId() {
      return F_TempletId;
   }

   public void setF_TempletId(String f_TempletId) {
      F_TempletId = f_TempletId;
   }

   public String getF_TempletName() {
      return F_TempletName;
   }

   public void setF_TempletName(String f_TempletName) {
      F_TempletName = f_TempletName;
   }

   @Override
   public String toString() {
      // Strings are wrapped in single quotes and ints are not. A null string prints as null inside
      // the quotes, e.g. F_ItemId='null', so the output does not tell an absent value from the
      // text null.
      return "WaterResourceBean{" +
              "F_DeleteMark=" + F_DeleteMark +
              ", F_DemoFileUrl='" + F_DemoFileUrl + '\'' +
              ", F_EnabledMark=" + F_EnabledMark +
              ", F_IsDefault=" + F_IsDefault +
              ", F_ItemId='" + F_ItemId + '\'' +
              ", F_MarkFileUrl='" + F_MarkFileUrl + '\'' +
              ", F_NeedPay=" + F_NeedPay +
              ", F_SortCode=" + F_SortCode +
              ", F_TempletId='" + F_TempletId + '\'' +
              ", F_TempletName='" + F_TempletName + '\'' +
              '}';
   }
}

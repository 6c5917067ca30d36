/*
 * Holds one performance record, shaped by whichever of its three constructors builds it: a monthly
 * split, a product amount, or a downline user. There is no no-argument constructor, so every
 * instance starts from one of them. Each constructor sets only its own subset of fields and leaves
 * the rest null until a setter fills them. year and month are set by all three, and every amount
 * is kept as a String.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;

public class PerformanceExtra implements Serializable {
  private String userToken;           // 下线用户id
  private String personName;          // 下线用户名称
  private String productId;           // 商品 id
  private String year;                // 年
  private String month;               // 月
  private String secondAmount;
  private String thirdAmount;
  private String personLevel;         // 下线用户的 等级
  private String amount;
  private String productName;         // 商品 名称

  public String getAmount() {
    return amount;
  }

  /**
   * Monthly shape: sets only year, month, secondAmount and thirdAmount. Since every parameter is a
   * String, the overloads are told apart only by their count: four here, six and five below.
   */
  public PerformanceExtra(String year, String month, String secondAmount, String thirdAmount) {
    this.year = year;
    this.month = month;
    this.secondAmount = secondAmount;
    this.thirdAmount = thirdAmount;
  }

  /**
   * Product shape: productId comes first here but last in the five-argument form. A six-argument
   * call always lands here, so swapping the argument order between the two shapes is not caught by
   * the compiler.
   */
  public PerformanceExtra(String productId, String year, String month, String personLevel, String productName, String amount) {
    this.productId = productId;
    this.year = year;
    this.month = month;
    this.personLevel = personLevel;
    this.productName = productName;
    this.amount = amount;
  }

  /**
   * Downline-user shape: userToken, year, month, personName, productId; amount, personLevel and
   * productName stay null.
   */
  public PerformanceExtra(String userToken, String year, String month, String personName, String productId) {
    this.userToken = userToken;
    this.year = year;
    this.month = month;
    this.personName = personName;
    this.productId = productId;
  }

  public String getMonth() {
    return month;
  }

  public String getPersonLevel() {
    return personLevel;
  }

  public String getPersonName() {
    return personName;
  }

  public String getProductId() {
    return productId;
  }

  public String getProductName() {
    return productName;
  }

  public String getSecondAmount() {
    return secondAmount;
  }

  public String getThirdAmount() {
    return thirdAmount;
  }

  public String getUserToken() {
    return userToken;
  }

  public String getYear() {
    return year;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setMonth(String month) {
    this.month = month;
  }

  public void setPersonLevel(String personLevel) {
    this.personLevel = personLevel;
  }

  public void setPersonName(String personName) {
    this.personName = personName;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public void setSecondAmount(String secondAmount) {
    this.secondAmount = secondAmount;
  }

  public void setThirdAmount(String thirdAmount) {
    this.thirdAmount = thirdAmount;
  }

  public void setUserToken(String userToken) {
    this.userToken = userToken;
  }

  public void setYear(String year) {
    this.year = year;
  }
}

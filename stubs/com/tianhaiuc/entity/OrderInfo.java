/* Stand-in for the sign-in and billing SDK: an order to pay; it shows every field that was set. */
package com.tianhaiuc.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrderInfo {
	private final Map<String, Object> fields = new LinkedHashMap<String, Object>();

	public void setCpOrderID(String v) { fields.put("cpOrderID", v); }
	public void setGoodsName(String v) { fields.put("goodsName", v); }
	public void setAmount(double v) { fields.put("amount", v); }
	public void setGoodsID(String v) { fields.put("goodsID", v); }
	public void setCount(int v) { fields.put("count", v); }
	public void setExtrasParams(String v) { fields.put("extrasParams", v); }

	public String getCpOrderID() {
		return (String) fields.get("cpOrderID");
	}

	@Override
	public String toString() {
		return fields.toString();
	}
}

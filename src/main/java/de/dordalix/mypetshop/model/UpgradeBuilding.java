/*
 * Holds upgrade data for one building as parallel int arrays of five entries, where one index
 * across all arrays describes one upgrade step: up to three required product ids with quantities,
 * a time and time type, and a product capacity. The constructor allocates every array, so the
 * array getters never return null. Each array setter writes one position, and the getters hand
 * back the live array, so writes through it change this object.
 */
package de.dordalix.mypetshop.model;

public class UpgradeBuilding {
	private int id;
	private int[] idProduct_1;
	private int[] quantityNeedProduct_1;
	private int[] idProduct_2;
	private int[] quantityNeedProduct_2;
	private int[] idProduct_3;
	private int[] quantityNeedProduct_3;
	private int[] time;
	private int[] timeType;
	private int[] capacityProduct;
	
	/**
	 * All nine arrays share length 5, so valid positions run from 0 to 4; a pos outside that range
	 * makes the setters throw ArrayIndexOutOfBoundsException.
	 */
	public UpgradeBuilding(){
		idProduct_1 = new int[5];
		quantityNeedProduct_1 = new int[5];
		idProduct_2 = new int[5];
		quantityNeedProduct_2 = new int[5];
		idProduct_3 = new int[5];
		quantityNeedProduct_3 = new int[5];
		time = new int[5];
		timeType = new int[5];
		capacityProduct = new int[5];
	}

	public int[] getIdProduct_1() {
		return idProduct_1;
	}

	public void setIdProduct_1(int idProduct_1, int pos) {
		this.idProduct_1[pos] = idProduct_1;
	}

	public int[] getQuantityNeedProduct_1() {
		return quantityNeedProduct_1;
	}

	public void setQuantityNeedProduct_1(int quantityNeedProduct_1, int pos) {
		this.quantityNeedProduct_1[pos] = quantityNeedProduct_1;
	}

	public int[] getIdProduct_2() {
		return idProduct_2;
	}

	public void setIdProduct_2(int idProduct_2, int pos) {
		this.idProduct_2[pos] = idProduct_2;
	}

	public int[] getQuantityNeedProduct_2() {
		return quantityNeedProduct_2;
	}

	public void setQuantityNeedProduct_2(int quantityNeedProduct_2, int pos) {
		this.quantityNeedProduct_2[pos] = quantityNeedProduct_2;
	}

	public int[] getIdProduct_3() {
		return idProduct_3;
	}

	public void setIdProduct_3(int idProduct_3, int pos) {
		this.idProduct_3[pos] = idProduct_3;
	}

	public int[] getQuantityNeedProduct_3() {
		return quantityNeedProduct_3;
	}

	public void setQuantityNeedProduct_3(int quantityNeedProduct_3, int pos) {
		this.quantityNeedProduct_3[pos] = quantityNeedProduct_3;
	}

	public int[] getTime() {
		return time;
	}

	/**
	 * On a new object, setTime(30, 2) makes getTime() return {0, 0, 30, 0, 0}; the matching time
	 * type for that step is read from getTimeType()[2].
	 */
	public void setTime(int time, int pos) {
		this.time[pos] = time;
	}

	public int[] getTimeType() {
		return timeType;
	}

	public void setTimeType(int timeType, int pos) {
		this.timeType[pos] = timeType;
	}

	public int[] getCapacityProduct() {
		return capacityProduct;
	}

	public void setCapacityProduct(int capacityProduct, int pos) {
		this.capacityProduct[pos] = capacityProduct;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}

/*
 * Holds one mission's name, index, type, character index, rewards, completion flags and its array
 * of sub-missions. getQuantitySubMissionComplete counts finished sub-missions from that array each
 * time it is called. numberSubMissionComplete is a separate stored count that its setter
 * overwrites.
 */
package de.dordalix.mypetshop.model;

/*
 * Each mission has a series of subMission.
 */
public class Mission
{
	private SubMission subMission[];
	private String name;
	private int index;
	private int type;
	private int rewardXP;
	private int rewardCoin;
	private boolean missionComplete;
	private boolean isNew;
	private int numberSubMissionComplete;
	private int indexCharacter;
	
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public SubMission[] getSubMission() {
		return subMission;
	}
	public void setSubMission(SubMission[] subMission) {
		this.subMission = subMission;
	}
	public int getRewardXP() {
		return rewardXP;
	}
	public void setRewardXP(int rewardXP) {
		// Adds to the stored XP reward instead of replacing it, so calling it twice with 50 from
		// zero leaves 100.
		this.rewardXP += rewardXP;
	}
	public int getRewardCoin() {
		return rewardCoin;
	}
	public void setRewardCoin(int rewardCoin) {
		// Accumulates the coin reward in the same way as setRewardXP.
		this.rewardCoin += rewardCoin;
	}
	public boolean isMissionComplete() {
		return missionComplete;
	}
	public void setMissionComplete(boolean missionComplete) {
		this.missionComplete = missionComplete;
	}
	public String getName(){
		return name;
	}
	public void setName(String name){
		this.name = name;
	}
	public boolean isNew() {
		return isNew;
	}
	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}
	public int getNumberSubMissionComplete() {
		return numberSubMissionComplete;
	}
	public void setNumberSubMissionComplete(int numberSubMissionComplete) {
		this.numberSubMissionComplete = numberSubMissionComplete;
	}
	public int getIndexCharacter() {
		return indexCharacter;
	}
	public void setIndexCharacter(int indexCharacter) {
		this.indexCharacter = indexCharacter;
	}
	/**
	 * setSubMission must have been called first, since reading length on a null array throws. Null
	 * slots are skipped, so for slots [complete, null, not complete] this returns 1.
	 */
	public int getQuantitySubMissionComplete(){
		int nMissionComplete = 0;
		for(int i = 0; i< subMission.length;i++){
			if(subMission[i] != null){
				if(subMission[i].isComplete()){
					nMissionComplete++;
				}
			}
		}
		return nMissionComplete;
	}

}

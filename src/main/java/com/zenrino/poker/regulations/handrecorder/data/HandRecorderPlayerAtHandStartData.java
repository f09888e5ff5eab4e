/*
 * Records a seated player's stack and nickname as the hand starts. The round is always null, so
 * only filters that ignore the round find this record.
 */
package com.zenrino.poker.regulations.handrecorder.data;

public class HandRecorderPlayerAtHandStartData extends HandRecorderBaseData
{
	private long stack;
	private String nickName;
	
	public HandRecorderPlayerAtHandStartData(int seat, long stack, String nickname)
	{
		super(null, seat);
		this.stack = stack;
		this.nickName = nickname;
	}
	
	public long getStack()
	{
		return stack;
	}
	
	public String getNickName()
	{
		return nickName;
	}
	
	@Override
	public HandRecorderDataType getDataType()
	{
		return HandRecorderDataType.HandRecorderPlayerAtHandStartDataType;
	}
}

/*
 * Holds one search hit as a plain value: the constructor fixes id, title, type, summary,
 * last-update date, link, author and the server it came from, and getters return them. Only the
 * comment count has a setter, so it can be filled in after the item is built. Until then it is
 * zero, Java's default for an int field.
 */
package com.ibm.clb.cmsearch;

import java.util.Date;

/**
 * One search result: a document found on one of the configured servers.
 */
public class SearchItem {

	private String id;
	private String title;
	private String type;
	private String summary;
	private Date lastUpdateDate;
	private String link;
	private String author;
	private String belongToServer;
	private int commentCount;

	public SearchItem(String id, String title, String type, String summary, Date lastUpdateDate,
			String link, String author, String belongToServer) {
		this.id = id;
		this.title = title;
		this.type = type;
		this.summary = summary;
		this.lastUpdateDate = lastUpdateDate;
		this.link = link;
		this.author = author;
		this.belongToServer = belongToServer;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public String getSummary() {
		return summary;
	}

	public Date getLastUpdateDate() {
		return lastUpdateDate;
	}

	public String getLink() {
		return link;
	}

	public String getAuthor() {
		return author;
	}

	public String getBelongToServer() {
		return belongToServer;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}
}

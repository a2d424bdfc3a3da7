package model;

/**
 * One row of the drawer menu: its title and the drawable id of its icon.
 */
public class MenuSubChildModel{

	private String catTitle;
	private int catIcon;

	public void setCatTitle(String catTitle){
		this.catTitle = catTitle;
	}

	public String getCatTitle(){
		return catTitle;
	}

	public void setCatIcon(int catIcon){
		this.catIcon = catIcon;
	}

	public int getCatIcon(){
		return catIcon;
	}
}

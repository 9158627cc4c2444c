/*
 * Profile data for a user: id, first and last name, a separate fullname, a Jalali birthdate held
 * as a string, gender, location, email and a membership flag. All fields are read-only. Nothing
 * here builds fullname from the name parts, so each value is kept as received.
 */
package com.selranex.donailand.Models;

public class User {
    private int id;
    private String firstName;
    private String lastName;
    private String fullname;
    private String birthdateJalali;
    private String gender;
    private String location;
    private String email;
    private boolean hasMembership;

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFullname() {
        return fullname;
    }

    public String getBirthdateJalali() {
        return birthdateJalali;
    }

    public String getGender() {
        return gender;
    }

    public String getLocation() {
        return location;
    }

    public String getEmail() {
        return email;
    }

    public boolean hasMembership() {
        return hasMembership;
    }
}

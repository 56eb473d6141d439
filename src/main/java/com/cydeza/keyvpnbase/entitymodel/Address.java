package com.cydeza.keyvpnbase.entitymodel;

import java.io.Serializable;

/**
 * Where the backend places the client's address.
 */
public class Address implements Serializable {
    private String country;

    public String getCountry() {
        return country;
    }
}

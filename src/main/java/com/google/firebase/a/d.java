package com.google.firebase.a;

public interface d {
}

<?php
// Stand-in for the RateApp server: answers each request with RateApp.json, read anew each time.
header('Content-Type: application/json');
readfile(__DIR__ . '/RateApp.json');

#!/bin/sh
set -e
mvn -q test-compile
rm -rf target/res && cp -r src/main/res target/res
awk '/class [a-z]+ /{t=$5} /int /{sub(";","");p="<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>";if(t=="id")p=p"<item type=\"id\" name=\""$4"\"/>";print p}BEGIN{print"<resources>"}END{print"</resources>"}' src/main/java/com/sellerex/books24808/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/app.ap_ -I $(find ~/.m2 -name android-all-14-robolectric-10818077.jar)
unzip -p $(find ~/.m2 -name 'monitor-*.aar') classes.jar | (cd target/test-classes && jar x)
mvn test
